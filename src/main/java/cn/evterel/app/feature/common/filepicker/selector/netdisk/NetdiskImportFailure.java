package cn.evterel.app.feature.common.filepicker.selector.netdisk;

import newhome.ObservableMessageList;

/**
 * Used as the reason in both NetdiskAuthFlow.Failed and NetdiskImportProgress.Failed.
 */
public enum NetdiskImportFailure {
    STORAGE_FULL,
    ALREADY_IMPORTED,
    TIMEOUT,
    GENERIC;

    private static final ObservableMessageList ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return ENTRIES;
    }
}
