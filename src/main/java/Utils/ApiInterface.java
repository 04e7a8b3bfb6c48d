package Utils;

import com.android.volley.VolleyError;

/**
 * Callback every screen that talks to the server implements: Global hands each result back
 * with the tag ("from") that names the request.
 */
public interface ApiInterface {
    void requestCompleted(Object obj, String from);

    void requestError(VolleyError e);
}
