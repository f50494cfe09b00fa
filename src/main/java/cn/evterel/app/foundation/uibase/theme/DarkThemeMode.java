/*
 * Three theme modes, Light, Dark and System, with getEntries returning a list built once from
 * values().
 */
package cn.evterel.app.foundation.uibase.theme;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DarkThemeMode {
    Light,
    Dark,
    System;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
