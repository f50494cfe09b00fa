// Stand-in for the Meizu push SDK's notification message (with its ad option, if any).
package com.meizu.cloud.pushsdk.handler;

import com.meizu.cloud.pushsdk.notification.model.NotificationStyle;

public class MessageV3 {
    private final String title;
    private final String content;
    private final NotificationStyle notificationStyle;
    private final AdvertisementOption advertisementOption;

    public MessageV3(String title, String content, NotificationStyle notificationStyle) {
        this(title, content, notificationStyle, null);
    }

    public MessageV3(String title, String content, NotificationStyle notificationStyle, AdvertisementOption advertisementOption) {
        this.title = title;
        this.content = content;
        this.notificationStyle = notificationStyle;
        this.advertisementOption = advertisementOption;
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

    public AdvertisementOption getAdvertisementOption() {
        return advertisementOption;
    }
}
