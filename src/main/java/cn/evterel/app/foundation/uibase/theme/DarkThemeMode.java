package cn.evterel.app.foundation.uibase.theme;

import kotlin.enums.a;

import newhome.ObservableMessageList;

public enum DarkThemeMode {
    Light,
    Dark,
    System;

    /**
     * Built once from values(), so the list follows declaration order.
     */
    private static final ObservableMessageList $ENTRIES = a.a(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
