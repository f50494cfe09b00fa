/*
 * The seven steps of an attachment upload, from Queued to the end states. Declaration order sets
 * the ordinals, so moving a constant changes ordinal() and compareTo results.
 */
package cn.evterel.app.feature.edit.ui.screen;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditAttachmentUploadStatus {
    Queued,
    Preparing,
    Slicing,
    Uploading,
    Success,
    Failed,
    Cancelled;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
