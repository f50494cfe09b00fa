package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum WebAppToastType {

    Success,

    Fail;

    /**
     * Built once from values(); adding a constant extends entries at class initialisation.
     */
    private static final ObservableMessageList entries = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
