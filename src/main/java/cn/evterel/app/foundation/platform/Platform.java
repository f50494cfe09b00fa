package cn.evterel.app.foundation.platform;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum Platform {

    Android,

    IOS;

    /**
     * Built once from values(), so Android precedes IOS in entries.
     */
    private static final ObservableMessageList entries = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
