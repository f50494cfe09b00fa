/*
 * Lists the two enterprise roles, super admin and member, which getEntries returns in declaration
 * order.
 */
package cn.evterel.app.feature.enterprise.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EnterpriseRole {
    SUPER_ADMIN,
    MEMBER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
