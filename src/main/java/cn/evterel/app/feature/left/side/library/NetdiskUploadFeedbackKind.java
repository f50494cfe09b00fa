/*
 * Feedback kinds after a netdisk upload: success, failure, storage full, and partial forms of
 * failure and storage full.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum NetdiskUploadFeedbackKind {
    Success,
    Failed,
    StorageFull,
    PartialFailed,
    PartialStorageFull;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
