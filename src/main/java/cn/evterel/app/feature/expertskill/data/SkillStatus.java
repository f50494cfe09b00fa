/*
 * Three install states mapped to integer codes by getValue: NotInstalled 0, Enabled 1, Disabled 2,
 * which match their ordinal positions; getEntries returns the cached list.
 */
package cn.evterel.app.feature.expertskill.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SkillStatus {
    NotInstalled(0),
    Enabled(1),
    Disabled(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    SkillStatus(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
