// Stand-in for the Meizu push SDK's notification message.
package com.meizu.cloud.pushsdk.handler;

import com.meizu.cloud.pushsdk.notification.model.NotificationStyle;

public class MessageV3 {
    private final String title;
    private final String content;
    private final NotificationStyle notificationStyle;

    public MessageV3(String title, String content, NotificationStyle notificationStyle) {
        this.title = title;
        this.content = content;
        this.notificationStyle = notificationStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public NotificationStyle getNotificationStyle() {
        return notificationStyle;
    }
}
