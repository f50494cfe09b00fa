/*
 * Two-value enum, CloudDisk and Netdisk, whose getEntries returns both in declaration order.
 */
package cn.evterel.app.feature.common.channel.leftside.event;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 选取文件时的目标库。
 */
public enum AskKukuFileSource {
    CloudDisk,
    Netdisk;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
