package cn.evterel.app.feature.edit.ui.design;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Entries are built once from values() when the enum class is first initialized.
 */
public enum EditToastStyle {
    PLAIN,
    SUCCESS,
    INFO;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
