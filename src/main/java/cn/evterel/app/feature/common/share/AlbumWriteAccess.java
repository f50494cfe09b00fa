package cn.evterel.app.feature.common.share;

import newhome.EnumEntryList;

import org.jetbrains.annotations.NotNull;

/**
 * getEntries() returns these three states in declaration order.
 */
public enum AlbumWriteAccess {
    GRANTED,
    DENIED,
    BLOCKED;

    private static final EnumEntryList ENTRIES = kotlin.enums.a.a(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
