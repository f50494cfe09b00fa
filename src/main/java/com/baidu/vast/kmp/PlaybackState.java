/*
 * Lists seven states a player can report, from IDLE through RELEASED. Player exposes the current
 * state as a StateFlow of these values.
 */
package com.baidu.vast.kmp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlaybackState {
    IDLE,
    PREPARING,
    BUFFERING,
    READY,
    ENDED,
    ERROR,
    RELEASED;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
