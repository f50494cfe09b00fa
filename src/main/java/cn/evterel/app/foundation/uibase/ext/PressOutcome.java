package cn.evterel.app.foundation.uibase.ext;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

enum PressOutcome {
    UP,
    MOVED;

    /**
     * Built once from values(), so the list follows declaration order.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
