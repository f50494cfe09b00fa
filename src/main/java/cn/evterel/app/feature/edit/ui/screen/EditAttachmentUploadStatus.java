package cn.evterel.app.feature.edit.ui.screen;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Reordering these constants changes their ordinals and the order of $ENTRIES.
 */
public enum EditAttachmentUploadStatus {
    Queued,
    Preparing,
    Slicing,
    Uploading,
    Success,
    Failed,
    Cancelled;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
