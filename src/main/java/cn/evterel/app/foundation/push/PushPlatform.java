package cn.evterel.app.foundation.push;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Platforms a push target can be. getEntries lists them in declaration order.
 */
public enum PushPlatform {
    ANDROID,
    IOS;

    private static final ObservableMessageList<PushPlatform> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList<PushPlatform> getEntries() {
        return $ENTRIES;
    }
}
