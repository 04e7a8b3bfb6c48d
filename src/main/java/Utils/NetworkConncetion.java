/*
 * Answers whether an active network is connected; a missing ConnectivityManager or network counts
 * as offline, and then a short message is shown before false is returned.
 */
package Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConncetion {

    public static boolean CheckInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        Alert.shortMessage(context, "Please check your internet connection");
        return false;
    }
}
