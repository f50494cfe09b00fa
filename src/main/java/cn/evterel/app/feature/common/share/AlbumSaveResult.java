package cn.evterel.app.feature.common.share;

import newhome.EnumEntryList;

import org.jetbrains.annotations.NotNull;

/**
 * getEntries() lists these in declaration order, SAVED first.
 */
public enum AlbumSaveResult {
    SAVED,
    PERMISSION_DENIED,
    NO_SPACE,
    FAILED;

    private static final EnumEntryList ENTRIES = kotlin.enums.a.a(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
