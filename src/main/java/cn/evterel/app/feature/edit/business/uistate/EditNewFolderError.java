/*
 * Enumerates four new-folder failure kinds: Empty, IllegalChar, IllegalName and CreateFailed.
 * getEntries returns them in declaration order.
 */
package cn.evterel.app.feature.edit.business.uistate;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditNewFolderError {
    Empty,
    IllegalChar,
    IllegalName,
    CreateFailed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
