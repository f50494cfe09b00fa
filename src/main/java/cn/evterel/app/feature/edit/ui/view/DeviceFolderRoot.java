/*
 * Two fixed device folder roots, each pairing title text for display with a numeric folder id.
 */
package cn.evterel.app.feature.edit.ui.view;

import kotlin.enums.EnumEntries;

public enum DeviceFolderRoot {
    Documents("文稿", 1L),
    Desktop("桌面", 2L);

    private final String title;
    /**
     * The ids 1 and 2 are written into each constant rather than taken from ordinal(). Documents
     * has ordinal 0 but folder id 1, so code must not use one in place of the other.
     */
    private final long folderId;
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    DeviceFolderRoot(String title, long folderId) {
        this.title = title;
        this.folderId = folderId;
    }

    public final long getFolderId() {
        return this.folderId;
    }

    public final String getTitle() {
        return this.title;
    }
}
