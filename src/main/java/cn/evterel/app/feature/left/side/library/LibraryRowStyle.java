package cn.evterel.app.feature.left.side.library;

import newhome.ObservableMessageList;

/**
 * Ordinal follows declaration order: Row is 0, Record is 4.
 */
public enum LibraryRowStyle {
    Row,
    Folder,
    ProjectFolder,
    Card,
    Record;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
