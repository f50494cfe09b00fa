/*
 * Labels where a media item comes from and gives each of the seventeen constants an integer code.
 * The codes run from 0 to 16 in declaration order, so today each code equals its ordinal, but the
 * stored field keeps the codes fixed even if constants are reordered.
 */
package com.baidu.vast.kmp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MediaFromType {

    NORMAL(0),
    TRANSMIT(1),
    WAP(2),
    CLOUD_P2P(3),
    HISTORY(4),
    FEED(5),
    LOCAL(6),
    DLINK(7),
    BACKUP(8),
    VIDEO_SERVICE(9),
    XPAN_CUSTOMIZE(10),
    FILE_ALBUM(11),
    INSIDE_SHORT_VIDEO(12),
    BAI_JIA_HAO_SHORT_VIDEO(13),
    NOVEL(14),
    PHOTO_ALBUM(15),
    IMAGE(16);

    private final int nativeValue;

    MediaFromType(int nativeValue) {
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
