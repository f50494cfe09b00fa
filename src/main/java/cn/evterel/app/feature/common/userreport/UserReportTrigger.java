/*
 * Names what prompted a user report. Each constant carries a lowercase, hyphenated string,
 * returned by getLogValue, that differs from its enum name.
 */
package cn.evterel.app.feature.common.userreport;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserReportTrigger {
    STARTUP("startup"),
    LOGIN("login"),
    IDENTITY_SWITCH("identity-switch");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * For example, IDENTITY_SWITCH holds "identity-switch", whereas name() returns
     * "IDENTITY_SWITCH".
     */
    private final String logValue;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private UserReportTrigger(String logValue) {
        this.logValue = logValue;
    }

    public final String getLogValue() {
        return this.logValue;
    }
}
