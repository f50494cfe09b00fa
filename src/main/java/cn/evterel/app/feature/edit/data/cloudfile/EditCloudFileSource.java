package cn.evterel.app.feature.edit.data.cloudfile;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Origin of a cloud file. getEntries() lists the constants in declaration order.
 */
public enum EditCloudFileSource {
    CloudDisk,
    Netdisk;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
