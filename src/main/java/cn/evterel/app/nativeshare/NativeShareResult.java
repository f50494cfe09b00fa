package cn.evterel.app.nativeshare;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum NativeShareResult {
    PANEL_SHOWN,
    SUCCESS,
    CANCELLED,
    UNSUPPORTED,
    INVALID_CONFIGURATION,
    TARGET_UNAVAILABLE,
    INVALID_CONTENT,
    FAILED,
    UNKNOWN;

    /**
     * Built once from values(). Reordering constants changes ordinals and the entries order.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
