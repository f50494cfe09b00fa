/*
 * Lists three expandable sections, each paired with a lowercase raw string that getRaw returns.
 */
package cn.evterel.app.feature.left.side.vm;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LeftSideExpandSection {
    PINNED("pinned"),
    PROJECT("project"),
    SESSION("session");

    private final String raw;

    /**
     * Built once from values(), and getEntries returns this same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private LeftSideExpandSection(String raw) {
        this.raw = raw;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRaw() {
        return this.raw;
    }
}
