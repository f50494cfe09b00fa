/*
 * Enumerates the six outcomes a session delete request can report: deleted, cancelled, failed,
 * unavailable, busy and Unknown.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SessionDeleteRequestResult {
    Deleted,
    Cancelled,
    Failed,
    Unavailable,
    Busy,
    Unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
