/*
 * Classifies the origin of a file fetched over peer-to-peer into five kinds, each paired with an
 * integer code. The codes start at 1 and end at 5, so no constant carries 0.
 */
package com.baidu.vast.kmp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum P2pResourceType {
    PERSONAL_FILE(1),
    OUTSIDE_SHARE_FILE(2),
    CLOUD_KEEPER_FILE(3),
    MAIL_SHARE_FILE(4),
    POINT_TO_POINT_FILE(5);

    private final int nativeValue;

    P2pResourceType(int nativeValue) {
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
