/*
 * Gives each of two roles a fixed lowercase string that getRaw returns, and getEntries lists both
 * constants in declaration order.
 */
package cn.evterel.app.feature.edit.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditSummonRole {
    EXPERT("expert"),
    SKILL("skill");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant when it is built and never changed.
     */
    private final String raw;

    EditSummonRole(String raw) {
        this.raw = raw;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRaw() {
        return this.raw;
    }
}
