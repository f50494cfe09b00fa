package cn.evterel.app.foundation.uibase.ext;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum PressOutcome {
    UP,
    MOVED;

    /**
     * Built once from values(), so the list follows declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
