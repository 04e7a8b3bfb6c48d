/*
 * Stand-in for the Azure Notification Hubs messaging library (no registry serves it, and its hub
 * cannot be reached from here): registering keeps the device's registration on this device, one
 * per hub, the way the library remembers it, and answers with its id. A device registers once and
 * keeps its id when it registers again with a new push handle or tags.
 */
package com.microsoft.windowsazure.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

public class NotificationHub {

    private final SharedPreferences registrations;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        registrations = context.getSharedPreferences("NotificationHub." + notificationHubPath, Context.MODE_PRIVATE);
    }

    public Registration register(String pnsHandle, String... tags) throws Exception {
        String id = registrations.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        registrations.edit().putString("registrationId", id)
                .putString("pnsHandle", pnsHandle)
                .putStringSet("tags", new HashSet<>(Arrays.asList(tags)))
                .commit();
        return new Registration(id);
    }
}
