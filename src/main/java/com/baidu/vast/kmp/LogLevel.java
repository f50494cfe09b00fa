/*
 * Lists five log severities from TRACE to ERROR, and ENTRIES returns them in that declaration
 * order.
 */
package com.baidu.vast.kmp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARNING,
    ERROR;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
