package cn.evterel.app.feature.left.side.library;

import newhome.ObservableMessageList;

public enum NetdiskUploadFeedbackKind {
    /**
     * Ordinal follows declaration order: Success is 0, PartialStorageFull is 4.
     */
    Success,
    Failed,
    StorageFull,
    PartialFailed,
    PartialStorageFull;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
