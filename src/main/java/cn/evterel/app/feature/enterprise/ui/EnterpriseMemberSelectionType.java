/*
 * Names the member selection modes None, Single and Multiple; getEntries returns them in
 * declaration order.
 */
package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EnterpriseMemberSelectionType {
    None,
    Single,
    Multiple;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
