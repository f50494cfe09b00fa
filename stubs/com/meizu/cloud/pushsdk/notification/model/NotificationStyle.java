// Stand-in for the Meizu push SDK's expandable notification style of a message.
package com.meizu.cloud.pushsdk.notification.model;

public class NotificationStyle {
    private final String expandableText;
    private final String expandableImageUrl;

    public NotificationStyle(String expandableText, String expandableImageUrl) {
        this.expandableText = expandableText;
        this.expandableImageUrl = expandableImageUrl;
    }

    public String getExpandableText() {
        return expandableText;
    }

    public String getExpandableImageUrl() {
        return expandableImageUrl;
    }
}
