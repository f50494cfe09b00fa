package cn.evterel.app.feature.edit.ui.screen;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Only one constant; each new source is added to the entries list below.
 */
public enum EditAttachmentPreviewSource {
    Picker;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
