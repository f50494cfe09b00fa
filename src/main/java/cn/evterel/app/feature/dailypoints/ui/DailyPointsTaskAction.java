package cn.evterel.app.feature.dailypoints.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/** 任务卡按钮的展示样式。*/
public enum DailyPointsTaskAction {
    NEED_LOGIN,
    GOTO,
    CLAIMABLE,
    EXHAUSTED;

    /**
     * Built once from values(), so the entry order matches the declaration order.
     */
    private static final /* synthetic */ ObservableMessageList $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
