/*
 * Tags sessions as CHAT or AUTOMATION with integer codes 1 and 2 from getRaw. Use these codes
 * rather than ordinal(), which starts at zero.
 */
package cn.evterel.app.feature.left.side.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LeftSideSessionType {
    CHAT(1),
    AUTOMATION(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int raw;

    private LeftSideSessionType(int raw) {
        this.raw = raw;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRaw() {
        return this.raw;
    }
}
