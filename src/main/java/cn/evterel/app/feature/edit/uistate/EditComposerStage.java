package cn.evterel.app.feature.edit.uistate;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Reordering these stages changes their ordinals and the order of $ENTRIES.
 */
public enum EditComposerStage {
    Empty,
    Text,
    AttachmentWithText,
    AttachmentOnly,
    Voice;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
