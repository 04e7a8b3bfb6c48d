/*
 * Stand-in for the Azure Notification Hubs messaging library (no registry serves it): a device's
 * registration on a hub.
 */
package com.microsoft.windowsazure.messaging;

public class Registration {

    private final String registrationId;

    Registration(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
