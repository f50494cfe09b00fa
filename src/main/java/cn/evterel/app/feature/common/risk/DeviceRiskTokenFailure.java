package cn.evterel.app.feature.common.risk;

import newhome.EnumEntryList;

import org.jetbrains.annotations.NotNull;

/**
 * Reasons no device risk token was obtained; carried by DeviceRiskResult.Unavailable.
 */
public enum DeviceRiskTokenFailure {
    UNSUPPORTED_PLATFORM,
    NOT_CONFIGURED,
    NOT_READY,
    EMPTY_TOKEN,
    SDK_ERROR;

    private static final EnumEntryList ENTRIES = kotlin.enums.a.a(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
