/*
 * Lists three ways to fit video into its output area, coded 0 to 2 in declaration order, so each
 * code currently matches its ordinal.
 */
package com.baidu.vast.kmp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ScaleMode {
    FIT(0),
    CROP(1),
    EXTRACT_TO_FIT(2);

    private final int nativeValue;

    ScaleMode(int nativeValue) {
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
