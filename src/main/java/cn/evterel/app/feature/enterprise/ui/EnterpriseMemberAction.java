package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Actions on a member: hand over super admin, or remove the member.
 */
public enum EnterpriseMemberAction {
    TRANSFER_SUPER_ADMIN,
    REMOVE;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
