package cn.evterel.app.feature.common.share;

import newhome.EnumEntryList;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike AlbumSaveResult, splits denial into DENIED and BLOCKED and has no NO_SPACE.
 */
public enum AlbumSaveResult2 {
    SAVED,
    FAILED,
    PERMISSION_DENIED,
    PERMISSION_BLOCKED;

    private static final EnumEntryList ENTRIES = kotlin.enums.a.a(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
