package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Next step after a control-stream failure. resolveOutcome only yields BACKOFF or STOP.
 */
enum ConnectionOutcome {
    IMMEDIATE,
    BACKOFF,
    STOP;

    private static final ObservableMessageList<ConnectionOutcome> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList<ConnectionOutcome> getEntries() {
        return $ENTRIES;
    }
}
