package cn.evterel.app.feature.edit;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Package-private, so only code in the edit package can name these states.
 */
enum UploadState {
    Uploading,
    Success,
    Failed;

    private static final /* synthetic */ ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
