/*
 * Four cloud sync steps, declared as CopyFromNetdisk, FetchMeta, RiskCheck and SyncToCfs.
 * getEntries and ordinals follow that order.
 */
package cn.evterel.app.feature.edit.data.cloudfile;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditCloudSyncStep {
    CopyFromNetdisk,
    FetchMeta,
    RiskCheck,
    SyncToCfs;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
