/*
 * Follow-up choice after an SSE connection ends; resolveOutcome in this package returns only
 * BACKOFF or STOP.
 */
package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum ConnectionOutcome {
    IMMEDIATE,
    BACKOFF,
    STOP;

    private static final EnumEntries<ConnectionOutcome> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConnectionOutcome> getEntries() {
        return $ENTRIES;
    }
}
