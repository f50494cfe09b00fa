package cn.evterel.app.feature.left.side.library.data;

import newhome.ObservableMessageList;

/**
 * Paired with LibrarySubTab. Unsupported combinations are logged and produce an empty page rather
 * than an error.
 */
public enum LibrarySource {

    MyFiles,

    Netdisk;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
