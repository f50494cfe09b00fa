/*
 * Lists the two layout choices for the picker's confirm button; getEntries returns an entries list
 * that is built once.
 */
package cn.evterel.app.feature.common.picker.ui.design;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ConfirmButtonLayoutMode {
    FULL_WIDTH,
    WRAP_CONTENT;

    /**
     * Built once when the class loads, from values(), and shared by every call to getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
