/*
 * Possible reactions to a single SSE frame: keep reading, reconnect at once, disconnect, or retry.
 */
package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FrameAction {
    CONTINUE,
    RECONNECT_NOW,
    DISCONNECT,
    RETRY;

    private static final EnumEntries<FrameAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FrameAction> getEntries() {
        return $ENTRIES;
    }
}
