package Utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog for the whole app, shown while a request runs.
 */
public class Loader {

    private static ProgressDialog dialog;

    public static void showDialog(Context context) {
        showDialogwhitMessage(context, "Please wait...");
    }

    public static void showDialogwhitMessage(Context context, String message) {
        hideDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void hideDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
            // the window of the activity that showed it is already gone
        }
        dialog = null;
    }
}
