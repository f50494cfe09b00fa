package cn.evterel.app.feature.common.risk;

import newhome.EnumEntryList;

import org.jetbrains.annotations.NotNull;

/**
 * getEntries() returns these in declaration order, INVITE first.
 */
public enum DeviceRiskScene {
    INVITE,
    ACTIVITY_REWARD;

    private static final EnumEntryList ENTRIES = kotlin.enums.a.a(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
