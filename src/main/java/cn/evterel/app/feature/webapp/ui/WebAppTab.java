package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum WebAppTab {

    Preview,

    Code,

    Manage;

    /**
     * Built once from values(); the tab order here follows the declaration order above.
     */
    private static final ObservableMessageList entries = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
