package cn.evterel.app.feature.left.side.library;

import newhome.ObservableMessageList;

public enum LibraryFileAction {
    AskKuku,
    ViewInChat,
    UploadToNetdisk,
    Download,
    Rename,
    Move,
    Delete,
    ClearRecord;

    /**
     * Built from values(), so entries run from AskKuku first to ClearRecord last.
     */
    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
