/*
 * Identifiers for the three daily points tasks. getEntries exposes all constants as a list in
 * declaration order, built once from values().
 */
package cn.evterel.app.feature.dailypoints.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 任务标识。
 */
public enum DailyPointsTaskId {
    DAILY_LOGIN,
    FINISH_CHAT,
    INVITE_USER;

    private static final /* synthetic */ EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
