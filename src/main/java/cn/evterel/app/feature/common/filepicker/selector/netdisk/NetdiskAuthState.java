/*
 * Three authorization states, CHECKING, AUTHORIZED and UNAUTHORIZED, also exposed as a cached
 * EnumEntries list.
 */
package cn.evterel.app.feature.common.filepicker.selector.netdisk;

import kotlin.enums.EnumEntries;

public enum NetdiskAuthState {
    CHECKING,
    AUTHORIZED,
    UNAUTHORIZED;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
