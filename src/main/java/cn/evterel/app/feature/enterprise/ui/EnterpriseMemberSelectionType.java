package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * How many members a list lets the user select: none, one or several.
 */
public enum EnterpriseMemberSelectionType {
    None,
    Single,
    Multiple;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
