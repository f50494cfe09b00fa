/*
 * Reasons carried by DeviceRiskResult.Unavailable; getEntries returns all five in declaration
 * order.
 */
package cn.evterel.app.feature.common.risk;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum DeviceRiskTokenFailure {
    UNSUPPORTED_PLATFORM,
    NOT_CONFIGURED,
    NOT_READY,
    EMPTY_TOKEN,
    SDK_ERROR;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
