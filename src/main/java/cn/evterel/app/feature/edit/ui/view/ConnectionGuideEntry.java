/*
 * The two guide entries, DeviceRow and ConnectMore, exposed in declaration order through the
 * shared list from getEntries.
 */
package cn.evterel.app.feature.edit.ui.view;

import kotlin.enums.EnumEntries;

public enum ConnectionGuideEntry {
    DeviceRow,
    ConnectMore;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
