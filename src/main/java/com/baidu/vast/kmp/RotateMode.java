/*
 * Lists rotation settings in quarter turns. Unlike the sequential codes in the other enums here,
 * each code is the angle in degrees: 0, 90, 180 or 270.
 */
package com.baidu.vast.kmp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RotateMode {
    NONE(0),
    DEGREE_90(90),
    DEGREE_180(180),
    DEGREE_270(270);

    private final int nativeValue;

    RotateMode(int nativeValue) {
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
