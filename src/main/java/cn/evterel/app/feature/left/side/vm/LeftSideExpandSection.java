package cn.evterel.app.feature.left.side.vm;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum LeftSideExpandSection {
    /**
     * raw is a lowercase key kept apart from name(), so renaming a constant leaves getRaw()
     * unchanged.
     */
    PINNED("pinned"),
    PROJECT("project"),
    SESSION("session");

    private final String raw;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    private LeftSideExpandSection(String raw) {
        this.raw = raw;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final String getRaw() {
        return this.raw;
    }
}
