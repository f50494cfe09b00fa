/*
 * Album write permission states: granted, denied, or blocked. getEntries returns the three in
 * declaration order.
 */
package cn.evterel.app.feature.common.share;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AlbumWriteAccess {
    GRANTED,
    DENIED,
    BLOCKED;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
