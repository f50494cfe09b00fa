/*
 * Reasons a new folder fails: an empty or too-long name, an illegal character or name, or failed
 * creation.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum LibraryNewFolderError {
    Empty,
    TooLong,
    IllegalChar,
    IllegalName,
    CreateFailed;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
