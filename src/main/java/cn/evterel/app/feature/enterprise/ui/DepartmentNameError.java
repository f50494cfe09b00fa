package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Validation outcomes for a department name: empty, or a disallowed character.
 */
public enum DepartmentNameError {
    EMPTY,
    INVALID_CHAR;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
