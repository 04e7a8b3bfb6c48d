/*
 * Stand-in for the Azure Notification Hubs notifications library (no registry serves it): the
 * receiver the app's manifest declares for the push service's broadcasts; it hands each push's
 * extras to the handler the app registered with NotificationsManager.handleNotifications.
 */
package com.microsoft.windowsazure.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationsBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationsHandler handler = NotificationsManager.getHandler(context);
        if (handler != null && intent.getExtras() != null) {
            handler.onReceive(context, intent.getExtras());
        }
    }
}
