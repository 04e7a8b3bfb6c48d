/*
 * Stand-in for the Azure Notification Hubs notifications library (no registry serves it): the app
 * names its push handler once, and the library keeps that name on the device, so that its
 * broadcast receiver (NotificationsBroadcastReceiver) hands every push to that handler.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationsManager {

    private static final String HANDLER = "NotificationsHandlerClass";

    /** Makes notificationsHandlerClass the handler of the pushes of the sender gcmAppId. */
    public static void handleNotifications(Context context, String gcmAppId, Class<? extends NotificationsHandler> notificationsHandlerClass) {
        preferences(context).edit().putString(HANDLER, notificationsHandlerClass.getName()).commit();
    }

    /** A new instance of the registered handler, or null while none is registered. */
    static NotificationsHandler getHandler(Context context) {
        String name = preferences(context).getString(HANDLER, null);
        if (name == null) {
            return null;
        }
        try {
            return (NotificationsHandler) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the notifications handler " + name, e);
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(NotificationsManager.class.getName(), Context.MODE_PRIVATE);
    }
}
