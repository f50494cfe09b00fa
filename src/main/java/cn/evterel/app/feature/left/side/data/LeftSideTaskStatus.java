package cn.evterel.app.feature.left.side.data;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum LeftSideTaskStatus {
    /**
     * Here value equals ordinal only because of declaration order. The values themselves are fixed
     * in the constructors.
     */
    NONE(0),
    RUNNING(1),
    AWAITING_APPROVAL(2),
    DONE_UNREAD(3);

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private LeftSideTaskStatus(int value) {
        this.value = value;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
