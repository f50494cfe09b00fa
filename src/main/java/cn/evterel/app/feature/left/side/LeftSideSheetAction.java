/*
 * Enumerates six actions on projects and sessions; getEntries hands back one entry list built once
 * from values() when the class loads.
 */
package cn.evterel.app.feature.left.side;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LeftSideSheetAction {
    USE_PROJECT,
    TOGGLE_TOP,
    RENAME_PROJECT,
    DELETE_PROJECT,
    RENAME_SESSION,
    DELETE_SESSION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
