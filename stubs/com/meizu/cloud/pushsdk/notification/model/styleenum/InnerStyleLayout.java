// Stand-in for the Meizu push SDK's built-in notification layouts.
package com.meizu.cloud.pushsdk.notification.model.styleenum;

public enum InnerStyleLayout {
    EXPANDABLE_PIC;

    public int getCode() {
        return ordinal();
    }
}
