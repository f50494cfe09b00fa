package cn.evterel.app.feature.edit.ui.view;

import newhome.ObservableMessageList;

/**
 * Entries are built once from values(); order follows this declaration.
 */
public enum EditAddFileEntry {
    CloudFile,
    SummonExpert,
    SummonSkill;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
