package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.a;

import newhome.ObservableMessageList;

public enum WebAppTab {

    Preview,

    Code,

    Manage;

    /**
     * Built once from values(); the tab order here follows the declaration order above.
     */
    private static final ObservableMessageList entries = a.a(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
