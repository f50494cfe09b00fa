package cn.evterel.app.shared.dynamic;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

enum OfflinePackageSyncTrigger {
    STARTUP("startup"),
    LOGIN("login"),
    FOREGROUND("foreground");

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lower-case text used when logging the trigger; each constant's value is its own name in
     * lower case.
     */
    private final String logValue;

    OfflinePackageSyncTrigger(String logValue) {
        this.logValue = logValue;
    }

    public final String getLogValue() {
        return this.logValue;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
