package cn.evterel.app.foundation.platform.media;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum LocalImageFormat {

    PNG,

    JPEG,

    UNSUPPORTED;

    /**
     * Built once from values(); UNSUPPORTED is last in entries and by ordinal().
     */
    private static final ObservableMessageList entries = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
