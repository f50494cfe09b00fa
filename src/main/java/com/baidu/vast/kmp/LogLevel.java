package com.baidu.vast.kmp;

import kotlin.enums.a;

import newhome.EnumEntryList;

/**
 * No native code is stored. Ordinals run from TRACE at 0 to ERROR at 4.
 */
public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARNING,
    ERROR;

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    private static final EnumEntryList ENTRIES = a.a(values());
}
