/*
 * Display styles for a task card button. getEntries returns every constant as a list, built once
 * from values() in declaration order.
 */
package cn.evterel.app.feature.dailypoints.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** 任务卡按钮的展示样式。*/
public enum DailyPointsTaskAction {
    NEED_LOGIN,
    GOTO,
    CLAIMABLE,
    EXHAUSTED;

    private static final /* synthetic */ EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
