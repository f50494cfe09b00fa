package cn.evterel.app.feature.edit.data.cloudfile;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Overall state of a cloud sync. Reordering the constants changes ordinal() and the order of
 * getEntries().
 */
public enum EditCloudSyncPhase {
    Running,
    Success,
    Rejected,
    Failed;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
