package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Lifecycle of the control channel. RECONNECTING is kept apart from the first CONNECTING.
 */
public enum SseConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    RECONNECTING;

    private static final ObservableMessageList<SseConnectionState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList<SseConnectionState> getEntries() {
        return $ENTRIES;
    }
}
