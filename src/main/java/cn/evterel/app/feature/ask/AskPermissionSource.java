/*
 * Names the two origins a permission request can come from: Hybrid or ControlStream.
 */
package cn.evterel.app.feature.ask;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AskPermissionSource {
    Hybrid,
    ControlStream;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
