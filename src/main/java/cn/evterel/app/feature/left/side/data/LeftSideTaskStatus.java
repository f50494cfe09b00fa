/*
 * Gives each task status an integer through getValue, from NONE at 0 up to DONE_UNREAD at 3. These
 * match ordinal() today, but only getValue is the stored code.
 */
package cn.evterel.app.feature.left.side.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LeftSideTaskStatus {
    NONE(0),
    RUNNING(1),
    AWAITING_APPROVAL(2),
    DONE_UNREAD(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private LeftSideTaskStatus(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
