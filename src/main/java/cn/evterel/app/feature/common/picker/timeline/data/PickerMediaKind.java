/*
 * Distinguishes the two media kinds the picker timeline handles: images and videos.
 */
package cn.evterel.app.feature.common.picker.timeline.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PickerMediaKind {
    /**
     * 图片资源。
     */
    Image,

    /**
     * 视频资源。
     */
    Video;

    /**
     * Built once from values() for getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
