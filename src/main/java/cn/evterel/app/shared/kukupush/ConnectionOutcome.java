/*
 * Names three outcomes (stop, reconnect at once, reconnect with backoff), which getEntries returns
 * in declaration order.
 */
package cn.evterel.app.shared.kukupush;

import kotlin.enums.EnumEntries;

enum ConnectionOutcome {
    STOP,
    RECONNECT_IMMEDIATE,
    RECONNECT_BACKOFF;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
