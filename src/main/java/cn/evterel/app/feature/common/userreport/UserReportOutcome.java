/*
 * Lists the four results a user report can end with, along with a Kotlin entries list cached from
 * values().
 */
package cn.evterel.app.feature.common.userreport;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserReportOutcome {
    REPORTED,
    UNAUTHENTICATED,
    WHITELIST_DENIED,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
