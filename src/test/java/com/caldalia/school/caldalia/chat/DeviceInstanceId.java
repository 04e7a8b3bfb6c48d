package com.caldalia.school.caldalia.chat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The device's Play services for the tests: FirebaseInstanceId hands out this device's push token
 * as it would once Play services had registered the device (there are none on the JVM).
 */
@Implements(FirebaseInstanceId.class)
public class DeviceInstanceId {

    static final String TOKEN = "device-push-token-0001";

    @Implementation
    protected static FirebaseInstanceId getInstance() {
        return Shadow.newInstance(FirebaseInstanceId.class,
                new Class<?>[] {FirebaseApp.class, Subscriber.class, UserAgentPublisher.class, HeartBeatInfo.class, FirebaseInstallationsApi.class},
                new Object[] {null, null, null, null, null});
    }

    @Implementation
    protected void __constructor__(FirebaseApp app, Subscriber subscriber, UserAgentPublisher publisher,
                                   HeartBeatInfo heartBeatInfo, FirebaseInstallationsApi installations) {
    }

    @Implementation
    protected String getToken() {
        return TOKEN;
    }
}
