package cn.evterel.app.feature.common.dynamic;

import newhome.ObservableMessageList;

/**
 * getEntries lists the phases in declaration order, built once when the enum loads.
 */
public enum DynamicFlowPhase {
    IDLE,
    SYNCING,
    DOWNLOADING,
    INSTALLING,
    LAUNCHING,
    WAITING_CONFIRM,
    SUCCEEDED,
    FAILED;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
