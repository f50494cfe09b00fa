package cn.evterel.app.feature.left.side.library;

import newhome.ObservableMessageList;

public enum LibraryNewFolderError {
    /**
     * Ordinal follows declaration order: Empty is 0, CreateFailed is 4.
     */
    Empty,
    TooLong,
    IllegalChar,
    IllegalName,
    CreateFailed;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
