/*
 * Classifies a file's media type for Xhs file sharing as image, video or unsupported, listed in
 * that order by getEntries.
 */
package cn.evterel.app.feature.common.share.platform;

import kotlin.enums.EnumEntries;

/** 小红书文件分享的媒体类型。*/
public enum XhsFileMediaType {
    IMAGE,
    VIDEO,
    /** 不支持的媒体类型。*/
    UNSUPPORTED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
