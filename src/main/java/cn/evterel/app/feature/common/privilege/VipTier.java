/*
 * VIP tiers from None to Business; getEntries returns a read-only list of the four constants in
 * declaration order.
 */
package cn.evterel.app.feature.common.privilege;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum VipTier {
    None,
    Basic,
    Advanced,
    Business;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
