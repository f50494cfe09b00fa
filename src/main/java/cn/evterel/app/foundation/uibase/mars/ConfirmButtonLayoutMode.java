/*
 * Two layout choices for a confirm button; getEntries returns a list built once from values().
 */
package cn.evterel.app.foundation.uibase.mars;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ConfirmButtonLayoutMode {
    FULL_WIDTH,
    WRAP_CONTENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
