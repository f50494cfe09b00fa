package cn.evterel.app.shared.kukupush;

import newhome.ObservableMessageList;

/**
 * getEntries returns these constants in declaration order.
 */
enum ConnectionOutcome {
    STOP,
    RECONNECT_IMMEDIATE,
    RECONNECT_BACKOFF;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
