/*
 * The composer input stages, from Empty through Text, attachment with or without text, to Voice;
 * getEntries returns them in declaration order.
 */
package cn.evterel.app.feature.edit.uistate;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditComposerStage {
    Empty,
    Text,
    AttachmentWithText,
    AttachmentOnly,
    Voice;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
