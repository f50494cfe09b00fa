package cn.evterel.app.feature.common.channel.leftside.event;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * 选取文件时的目标库。
 */
public enum AskKukuFileSource {
    CloudDisk,
    Netdisk;

    /**
     * Entries follow declaration order, so reordering the constants reorders them.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
