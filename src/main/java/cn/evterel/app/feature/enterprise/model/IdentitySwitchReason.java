/*
 * Lists the reasons a Switching state can carry; getEntries returns all seven in declaration
 * order.
 */
package cn.evterel.app.feature.enterprise.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum IdentitySwitchReason {
    USER_INITIATED,
    MESSAGE_CENTER,
    ENTERPRISE_EVICTED,
    BOOTSTRAP_RESTORE,
    ACCOUNT_CHANGED,
    ENTERPRISE_ROLE_CHANGED,
    CHAT_WEB_PROTOCOL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
