/*
 * Outcomes of saving an image to the album; getEntries returns the four constants in declaration
 * order, built once from values().
 */
package cn.evterel.app.feature.common.share;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SaveImageToAlbumResult {
    SAVED,
    FAILED,
    PERMISSION_DENIED,
    PERMISSION_BLOCKED;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
