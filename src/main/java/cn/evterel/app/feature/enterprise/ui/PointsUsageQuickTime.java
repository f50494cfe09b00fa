/*
 * Lists the quick time ranges for points usage, from the subscription period through the last 30
 * days, in declaration order.
 */
package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PointsUsageQuickTime {
    SUBSCRIPTION,
    YESTERDAY,
    TODAY,
    THIS_WEEK,
    THIS_MONTH,
    LAST_7_DAYS,
    LAST_30_DAYS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
