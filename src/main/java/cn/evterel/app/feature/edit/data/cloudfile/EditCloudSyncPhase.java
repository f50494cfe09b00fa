/*
 * Four phases of a cloud sync: Running, Success, Rejected and Failed. getEntries returns them in
 * declaration order.
 */
package cn.evterel.app.feature.edit.data.cloudfile;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditCloudSyncPhase {
    Running,
    Success,
    Rejected,
    Failed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
