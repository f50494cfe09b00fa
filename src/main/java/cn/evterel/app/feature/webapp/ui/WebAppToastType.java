package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.a;

import newhome.ObservableMessageList;

public enum WebAppToastType {

    Success,

    Fail;

    /**
     * Built once from values(); adding a constant extends entries at class initialisation.
     */
    private static final ObservableMessageList entries = a.a(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
