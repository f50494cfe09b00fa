package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * What the stream reader should do after handling one frame.
 */
public enum FrameAction {
    CONTINUE,
    RECONNECT_NOW,
    DISCONNECT,
    RETRY;

    private static final ObservableMessageList<FrameAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList<FrameAction> getEntries() {
        return $ENTRIES;
    }
}
