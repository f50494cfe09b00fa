/*
 * Two choices offered when storage is full, OpenVip or CleanUp, with no extra data per entry.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum LibraryStorageFullPrompt {
    OpenVip,
    CleanUp;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
