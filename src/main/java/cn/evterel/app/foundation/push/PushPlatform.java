/*
 * Names the two mobile platforms, Android and iOS, that push handling tells apart.
 */
package cn.evterel.app.foundation.push;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PushPlatform {
    ANDROID,
    IOS;

    private static final EnumEntries<PushPlatform> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PushPlatform> getEntries() {
        return $ENTRIES;
    }
}
