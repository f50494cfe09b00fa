package cn.evterel.app.feature.left.side.library;

import newhome.ObservableMessageList;

public enum LibraryStorageFullPrompt {
    /**
     * name() gives "OpenVip" or "CleanUp", exactly as declared.
     */
    OpenVip,
    CleanUp;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
