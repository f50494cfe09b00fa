/*
 * Two outcomes for a failed web app name update, a duplicate or any other error, with cached
 * entries.
 */
package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WebAppNameUpdateError {

    Duplicate,

    Other;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
