/*
 * Where an SSE event comes from: the client itself, a personal or team backend, or unknown.
 */
package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SseSourceScope {
    CLIENT,
    PERSONAL_BACKEND,
    TEAM_BACKEND,
    UNKNOWN;

    private static final EnumEntries<SseSourceScope> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SseSourceScope> getEntries() {
        return $ENTRIES;
    }
}
