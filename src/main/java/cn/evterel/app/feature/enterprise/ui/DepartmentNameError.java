/*
 * Names the two department name validation errors, empty and invalid character, which getEntries
 * returns in order.
 */
package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DepartmentNameError {
    EMPTY,
    INVALID_CHAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
