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

    private static final ObservableMessageList $ENTRIES = kotlin.enums.a.a(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
