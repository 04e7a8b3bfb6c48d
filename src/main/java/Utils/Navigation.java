package Utils;

import android.app.Activity;
import android.content.Intent;

public class Navigation {

    /** Opens the next screen and closes the current one. */
    public static void navigationActivity(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }

    /** Opens the screen as the only one left in the task (used to go back to the login). */
    public static void navigationDefault(Activity activity, Class<?> screen) {
        Intent intent = new Intent(activity, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
