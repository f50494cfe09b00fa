/*
 * Lists the two actions on an enterprise member, transferring super admin and removal, available
 * through getEntries.
 */
package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EnterpriseMemberAction {
    TRANSFER_SUPER_ADMIN,
    REMOVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
