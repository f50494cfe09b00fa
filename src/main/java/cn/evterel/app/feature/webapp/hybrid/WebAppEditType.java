package cn.evterel.app.feature.webapp.hybrid;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum WebAppEditType {

    Name,

    Domain,

    Visibility;

    /**
     * Built once at class initialisation from values(), which lists constants in declaration
     * order.
     */
    private static final ObservableMessageList entries = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
