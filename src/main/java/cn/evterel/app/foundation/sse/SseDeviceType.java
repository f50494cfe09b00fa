/*
 * Client device kinds for the SSE channel, each carrying an integer code.
 */
package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SseDeviceType {
    WEB(400),
    PC_WINDOWS(401),
    PC_MAC(402),
    PC_LINUX(403),
    ANDROID(404),
    IOS(405);

    /**
     * Codes run from 400 for WEB to 405 for IOS, one apart in declaration order.
     */
    private final int code;
    private static final EnumEntries<SseDeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    SseDeviceType(int code) {
        this.code = code;
    }

    public static EnumEntries<SseDeviceType> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
