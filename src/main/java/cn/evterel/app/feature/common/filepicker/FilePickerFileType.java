/*
 * Lists the six file categories the picker distinguishes, from ANY to EXCEL, and exposes them as a
 * cached EnumEntries list.
 */
package cn.evterel.app.feature.common.filepicker;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FilePickerFileType {
    ANY,
    TEXT,
    PDF,
    IMAGE,
    WORD,
    EXCEL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
