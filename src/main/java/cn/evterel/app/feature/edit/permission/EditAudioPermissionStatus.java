/*
 * Four audio permission states: Unknown, Granted, Denied and DeniedPermanently. getEntries lists
 * them in declaration order.
 */
package cn.evterel.app.feature.edit.permission;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditAudioPermissionStatus {
    Unknown,
    Granted,
    Denied,
    DeniedPermanently;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
