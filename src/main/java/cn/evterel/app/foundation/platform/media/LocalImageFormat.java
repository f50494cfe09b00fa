package cn.evterel.app.foundation.platform.media;

import kotlin.enums.a;

import newhome.ObservableMessageList;

public enum LocalImageFormat {

    PNG,

    JPEG,

    UNSUPPORTED;

    /**
     * Built once from values(); UNSUPPORTED is last in entries and by ordinal().
     */
    private static final ObservableMessageList entries = a.a(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
