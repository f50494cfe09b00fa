package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum WebAppNameUpdateError {

    Duplicate,

    Other;

    /**
     * Built once from values(), so Duplicate always precedes Other in entries.
     */
    private static final ObservableMessageList entries = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
