/*
 * Stand-in for the school's server, written for this app's tests: maps each action name of
 * "/Getmobile/<Action>" (and "/token") to the handler a module's *Endpoints class registered.
 */
package schoolserver;

import java.util.Map;
import java.util.TreeMap;

public class Router {

    public interface Handler {
        Reply handle(Request request, SchoolData data);
    }

    // The app writes the path prefix both as "Getmobile" and "getmobile", so actions match in any case.
    private final Map<String, Handler> handlers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public void on(String action, Handler handler) {
        if (handlers.put(action, handler) != null) {
            throw new IllegalStateException("action registered twice: " + action);
        }
    }

    Handler find(String action) {
        return handlers.get(action);
    }
}
