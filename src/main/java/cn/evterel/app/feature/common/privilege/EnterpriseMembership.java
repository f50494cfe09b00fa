/*
 * Enterprise membership states; getEntries returns a read-only list of the five constants in
 * declaration order, built once from values().
 */
package cn.evterel.app.feature.common.privilege;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum EnterpriseMembership {
    None,
    Trial,
    Active,
    Expired,
    TrialExpired;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
