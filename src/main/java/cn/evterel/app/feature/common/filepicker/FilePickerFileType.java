package cn.evterel.app.feature.common.filepicker;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum FilePickerFileType {
    ANY,
    TEXT,
    PDF,
    IMAGE,
    WORD,
    EXCEL;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final ObservableMessageList ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return ENTRIES;
    }
}
