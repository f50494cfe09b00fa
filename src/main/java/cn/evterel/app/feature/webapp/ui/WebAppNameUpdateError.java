package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.a;

import newhome.ObservableMessageList;

public enum WebAppNameUpdateError {

    Duplicate,

    Other;

    /**
     * Built once from values(), so Duplicate always precedes Other in entries.
     */
    private static final ObservableMessageList entries = a.a(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
