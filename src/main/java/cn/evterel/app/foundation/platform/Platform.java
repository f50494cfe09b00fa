/*
 * Two target platforms, Android and IOS, with cached Kotlin entries in declaration order.
 */
package cn.evterel.app.foundation.platform;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Platform {

    Android,

    IOS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
