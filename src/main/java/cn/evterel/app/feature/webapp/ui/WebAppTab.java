/*
 * Three web app tabs in declaration order, Preview first, exposed through a cached Kotlin entries
 * list.
 */
package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WebAppTab {

    Preview,

    Code,

    Manage;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
