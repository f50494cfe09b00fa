/*
 * Lifecycle states of the SSE connection: disconnected, connecting for the first time, connected,
 * and reconnecting.
 */
package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SseConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    RECONNECTING;

    private static final EnumEntries<SseConnectionState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SseConnectionState> getEntries() {
        return $ENTRIES;
    }
}
