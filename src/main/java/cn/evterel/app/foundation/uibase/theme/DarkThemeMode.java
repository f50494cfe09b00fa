package cn.evterel.app.foundation.uibase.theme;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum DarkThemeMode {
    Light,
    Dark,
    System;

    /**
     * Built once from values(), so the list follows declaration order.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
