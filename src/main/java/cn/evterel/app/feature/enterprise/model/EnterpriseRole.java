package cn.evterel.app.feature.enterprise.model;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Only two roles exist; the entries list keeps declaration order.
 */
public enum EnterpriseRole {
    SUPER_ADMIN,
    MEMBER;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
