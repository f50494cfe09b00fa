package cn.evterel.app.feature.left.side.data;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum LeftSideSessionType {
    /**
     * Raw codes are ordinal plus one: CHAT is 1, AUTOMATION is 2. Use getRaw() for them.
     */
    CHAT(1),
    AUTOMATION(2);

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int raw;

    private LeftSideSessionType(int raw) {
        this.raw = raw;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final int getRaw() {
        return this.raw;
    }
}
