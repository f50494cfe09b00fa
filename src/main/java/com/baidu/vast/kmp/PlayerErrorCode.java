/*
 * Lists eight coarse error categories, from INVALID_STATE to the catch-all UNKNOWN. The constants
 * carry no integer code, only their ordinal.
 */
package com.baidu.vast.kmp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlayerErrorCode {
    INVALID_STATE,
    SOURCE,
    NETWORK,
    DECODER,
    RENDERER,
    AUDIO,
    TIMEOUT,
    UNKNOWN;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
