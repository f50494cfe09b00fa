/*
 * Two toast outcomes, success and failure, with the Kotlin entries list built once at class load.
 */
package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WebAppToastType {

    Success,

    Fail;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
