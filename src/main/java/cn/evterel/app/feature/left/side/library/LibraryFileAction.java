/*
 * Enumerates the eight actions on a library file, from AskKuku and ViewInChat through Download,
 * Rename, Move and Delete to ClearRecord.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum LibraryFileAction {
    AskKuku,
    ViewInChat,
    UploadToNetdisk,
    Download,
    Rename,
    Move,
    Delete,
    ClearRecord;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
