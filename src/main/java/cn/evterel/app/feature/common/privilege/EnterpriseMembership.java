package cn.evterel.app.feature.common.privilege;

import kotlin.enums.a;

import newhome.EnumEntryList;

import org.jetbrains.annotations.NotNull;

public enum EnterpriseMembership {
    None,
    Trial,
    Active,
    Expired,
    TrialExpired;

    /**
     * Built once from values(), so it lists constants in declaration order.
     */
    private static final EnumEntryList ENTRIES = a.a(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
