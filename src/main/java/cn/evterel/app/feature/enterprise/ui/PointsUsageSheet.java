/*
 * Names which points usage sheet is open: NONE for no sheet, or quick time, subscription period or
 * department.
 */
package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PointsUsageSheet {
    NONE,
    QUICK_TIME,
    SUBSCRIPTION_PERIOD,
    DEPARTMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
