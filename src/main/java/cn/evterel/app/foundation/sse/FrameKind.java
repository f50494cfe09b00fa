/*
 * Kinds an incoming SSE frame can be classified as, from empty and heartbeat frames to control
 * requests, errors and business payloads.
 */
package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FrameKind {
    EMPTY("空帧"),
    HEARTBEAT("心跳"),
    CONNECTED("建连确认"),
    MALFORMED("脏帧"),
    RECONNECT("要求重连"),
    CLOSE("要求关闭"),
    ERROR("错误帧"),
    BUSINESS("业务帧");

    /**
     * Short Chinese description of each kind, returned by getLabel.
     */
    private final String label;
    private static final EnumEntries<FrameKind> $ENTRIES = EnumEntriesKt.enumEntries(values());

    FrameKind(String label) {
        this.label = label;
    }

    public static EnumEntries<FrameKind> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
