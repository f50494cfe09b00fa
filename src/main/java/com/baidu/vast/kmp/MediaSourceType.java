/*
 * Tags the kind of source a media item belongs to with a fixed integer code. The codes come in
 * blocks, 801 to 807, 810 to 813, 901 to 905 and then 1001, with 808 and 809 skipped. Because they
 * are not contiguous, they cannot be derived from the ordinal, and the stored field is the only
 * mapping.
 */
package com.baidu.vast.kmp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MediaSourceType {
    NETDISK(801),
    SNS(802),
    LIVE_PHOTO(803),
    ENTERPRISE(804),
    AUDIO_FILE(805),
    TRADE_PLATFORM_AUDIO(806),
    AD(807),
    TRADE_PLATFORM_VIDEO(810),
    TRADE_PLATFORM_THIRD_PART_AUDIO(811),
    TRADE_PLATFORM_THIRD_PART_VIDEO(812),
    TRADE_PLATFORM_OTHER(813),
    NETDISK_FIRST_PAGE_RECENT_PLAYLIST(901),
    NETDISK_FILE_LIST(902),
    NETDISK_TYPE_VIDEO_LIST(903),
    NETDISK_SHARE_VIDEO(904),
    NETDISK_CONTENT_PAGE_LIST(905),
    WINDOWS(1001);

    private final int nativeValue;

    MediaSourceType(int nativeValue) {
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
