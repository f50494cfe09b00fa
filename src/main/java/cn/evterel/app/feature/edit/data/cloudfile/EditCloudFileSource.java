/*
 * Names the two origins a cloud file can have, CloudDisk and Netdisk. getEntries lists them in
 * declaration order.
 */
package cn.evterel.app.feature.edit.data.cloudfile;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditCloudFileSource {
    CloudDisk,
    Netdisk;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
