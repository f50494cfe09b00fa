package com.baidu.vast.kmp;

import kotlin.enums.a;

import newhome.EnumEntryList;

/**
 * No native code is stored. UNKNOWN comes last, at ordinal 7, after the specific categories.
 */
public enum PlayerErrorCode {
    INVALID_STATE,
    SOURCE,
    NETWORK,
    DECODER,
    RENDERER,
    AUDIO,
    TIMEOUT,
    UNKNOWN;

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    private static final EnumEntryList ENTRIES = a.a(values());
}
