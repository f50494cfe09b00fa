package cn.evterel.app.feature.common.privilege;

import kotlin.enums.a;

import newhome.EnumEntryList;

import org.jetbrains.annotations.NotNull;

public enum VipTier {
    None,
    Basic,
    Advanced,
    Business;

    /**
     * Built once from values(); tiers keep their declared order, None first.
     */
    private static final EnumEntryList ENTRIES = a.a(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
