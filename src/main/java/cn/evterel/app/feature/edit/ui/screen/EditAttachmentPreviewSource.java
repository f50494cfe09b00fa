/*
 * Names where an attachment preview comes from; Picker is the only constant, and getEntries
 * returns the shared list.
 */
package cn.evterel.app.feature.edit.ui.screen;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditAttachmentPreviewSource {
    Picker;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
