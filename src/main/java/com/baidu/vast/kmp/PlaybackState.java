package com.baidu.vast.kmp;

import kotlin.enums.a;

import newhome.EnumEntryList;

/**
 * No native code is stored. Ordinals run from IDLE at 0 to RELEASED at 6.
 */
public enum PlaybackState {
    IDLE,
    PREPARING,
    BUFFERING,
    READY,
    ENDED,
    ERROR,
    RELEASED;

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    private static final EnumEntryList ENTRIES = a.a(values());
}
