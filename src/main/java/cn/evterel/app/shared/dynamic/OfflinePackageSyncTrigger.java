/*
 * Lists the three events that can start a sync; each carries a fixed lowercase string from
 * getLogValue, and getEntries returns the constants in declaration order.
 */
package cn.evterel.app.shared.dynamic;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum OfflinePackageSyncTrigger {
    STARTUP("startup"),
    LOGIN("login"),
    FOREGROUND("foreground");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String logValue;

    OfflinePackageSyncTrigger(String logValue) {
        this.logValue = logValue;
    }

    public final String getLogValue() {
        return this.logValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
