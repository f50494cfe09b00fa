package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Preset time ranges for points usage, with the subscription period offered as one of the choices.
 */
public enum PointsUsageQuickTime {
    SUBSCRIPTION,
    YESTERDAY,
    TODAY,
    THIS_WEEK,
    THIS_MONTH,
    LAST_7_DAYS,
    LAST_30_DAYS;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
