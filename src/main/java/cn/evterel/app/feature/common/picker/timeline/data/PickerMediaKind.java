package cn.evterel.app.feature.common.picker.timeline.data;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Kind of a single picker media item, either image or video.
 */
public enum PickerMediaKind {
    /**
     * 图片资源。
     */
    Image,

    /**
     * 视频资源。
     */
    Video;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
