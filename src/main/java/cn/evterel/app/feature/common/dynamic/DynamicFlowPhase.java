/*
 * Phases of the dynamic flow, covering idle, sync, download, install, launch and waiting for
 * confirmation, plus SUCCEEDED and FAILED as outcome values.
 */
package cn.evterel.app.feature.common.dynamic;

import kotlin.enums.EnumEntries;

public enum DynamicFlowPhase {
    IDLE,
    SYNCING,
    DOWNLOADING,
    INSTALLING,
    LAUNCHING,
    WAITING_CONFIRM,
    SUCCEEDED,
    FAILED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
