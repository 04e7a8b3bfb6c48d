package Utils;

import android.content.Context;
import android.widget.Toast;

import com.caldalia.school.caldalia.AppController;

/**
 * Toast messages. Global's error listeners pass its static mContext, which may not be set yet:
 * the message then goes through the application context.
 */
public class Alert {

    public static void shortMessage(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void shortMessage1(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void longMessage(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String message, int length) {
        Toast.makeText(context != null ? context : AppController.getInstance(), message, length).show();
    }
}
