/*
 * The three toast looks, PLAIN, SUCCESS and INFO; getEntries hands out one shared list of them,
 * built once from values().
 */
package cn.evterel.app.feature.edit.ui.design;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditToastStyle {
    PLAIN,
    SUCCESS,
    INFO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
