/*
 * Gives the reasons a channel can't be used: app not installed, SDK not ready, or payload not
 * supported.
 */
package cn.evterel.app.feature.common.share.platform;

import kotlin.enums.EnumEntries;

/** 渠道不可用原因。 */
public enum ShareUnavailableReason {
    APP_NOT_INSTALLED,
    SDK_NOT_READY,
    PAYLOAD_UNSUPPORTED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
