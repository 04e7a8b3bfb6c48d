/*
 * Stand-in for the Azure Notification Hubs notifications library (no registry serves it): the
 * base class of the app's push handler. The push service hands it each message's extras.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsHandler {

    /** Called with the extras of each push that arrives; a subclass shows it. */
    public void onReceive(Context context, Bundle bundle) {
    }
}
