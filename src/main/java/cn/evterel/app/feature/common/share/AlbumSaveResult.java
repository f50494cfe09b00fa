/*
 * Outcomes of saving to the album: saved, permission denied, out of space, or another failure.
 * getEntries lists them in order.
 */
package cn.evterel.app.feature.common.share;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AlbumSaveResult {
    SAVED,
    PERMISSION_DENIED,
    NO_SPACE,
    FAILED;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
