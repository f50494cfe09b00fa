/*
 * Lists the toast icon choices for the message center, none, success or warning, in declaration
 * order.
 */
package cn.evterel.app.feature.enterprise.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MessageCenterToastIcon {
    NONE,
    SUCCESS,
    WARNING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
