/*
 * Device risk scenes, INVITE and ACTIVITY_REWARD; getEntries returns both in declaration order.
 */
package cn.evterel.app.feature.common.risk;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum DeviceRiskScene {
    INVITE,
    ACTIVITY_REWARD;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
