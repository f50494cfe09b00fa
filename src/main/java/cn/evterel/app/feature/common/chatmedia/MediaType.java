/*
 * Two constants, each bound at construction to a fixed directory-name string that getDirName
 * returns unchanged; getEntries lists IMAGE, then VIDEO.
 */
package cn.evterel.app.feature.common.chatmedia;

import kotlin.enums.EnumEntries;

/**
 * 图片/视频分类——决定落地子目录名。
 */
public enum MediaType {
    IMAGE("Chat_Media_Images"),
    VIDEO("Chat_Media_Videos");

    private final String dirName;

    private static final /* synthetic */ EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private MediaType(String str) {
        this.dirName = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDirName() {
        return this.dirName;
    }
}
