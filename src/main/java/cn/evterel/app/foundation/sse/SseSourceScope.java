package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Where an event source comes from. UNKNOWN is an explicit value rather than null.
 */
public enum SseSourceScope {
    CLIENT,
    PERSONAL_BACKEND,
    TEAM_BACKEND,
    UNKNOWN;

    private static final ObservableMessageList<SseSourceScope> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList<SseSourceScope> getEntries() {
        return $ENTRIES;
    }
}
