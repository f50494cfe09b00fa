/*
 * Two home guide kinds, RemoteConnection and Upload. getEntries returns them in declaration order.
 */
package cn.evterel.app.feature.edit.homeguide;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditHomeGuide {
    RemoteConnection,
    Upload;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
