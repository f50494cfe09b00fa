package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Which sheet the points usage screen shows; NONE means no sheet is open.
 */
public enum PointsUsageSheet {
    NONE,
    QUICK_TIME,
    SUBSCRIPTION_PERIOD,
    DEPARTMENT;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
