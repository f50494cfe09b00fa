/*
 * Names three flip settings for video output and pairs each with an integer code: 0 for none, 1
 * for horizontal and 2 for vertical.
 */
package com.baidu.vast.kmp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FlipMode {
    NONE(0),
    HORIZONTAL(1),
    VERTICAL(2);

    private final int nativeValue;

    FlipMode(int nativeValue) {
        this.nativeValue = nativeValue;
    }

    public final int getNativeValue$player_release() {
        return nativeValue;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
