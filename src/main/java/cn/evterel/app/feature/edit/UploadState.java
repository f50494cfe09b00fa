/*
 * Package-private upload status of a DemoFile: uploading, succeeded or failed. getEntries lists
 * the three constants in declaration order.
 */
package cn.evterel.app.feature.edit;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum UploadState {
    Uploading,
    Success,
    Failed;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
