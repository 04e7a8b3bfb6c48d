package com.caldalia.school.caldalia.firebase;

public class NotificationSettings {
    public static String HubName = "iGuruNotificationCenter";

    public static String HubListenConnectionString = "Endpoint=sb://notifications.example/;SharedAccessKeyName=iGuruNotificationHub;" +
            "SharedAccessKey=YOUR_SHARED_ACCESS_KEY";
    public static String SenderId = "YOUR_SENDER_ID";

}
