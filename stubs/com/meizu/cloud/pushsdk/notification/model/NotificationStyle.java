// Stand-in for the Meizu push SDK's notification style of a message: its expandable text and image,
// its banner image and which built-in layout (InnerStyleLayout code) it asks for.
package com.meizu.cloud.pushsdk.notification.model;

public class NotificationStyle {
    private final String expandableText;
    private final String expandableImageUrl;
    private final String bannerImageUrl;
    private final int innerStyle;

    public NotificationStyle(String expandableText, String expandableImageUrl) {
        this(expandableText, expandableImageUrl, null, -1);
    }

    public NotificationStyle(String expandableText, String expandableImageUrl, String bannerImageUrl, int innerStyle) {
        this.expandableText = expandableText;
        this.expandableImageUrl = expandableImageUrl;
        this.bannerImageUrl = bannerImageUrl;
        this.innerStyle = innerStyle;
    }

    public String getExpandableText() {
        return expandableText;
    }

    public String getExpandableImageUrl() {
        return expandableImageUrl;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public int getInnerStyle() {
        return innerStyle;
    }
}
