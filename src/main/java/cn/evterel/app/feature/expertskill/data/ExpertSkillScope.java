package cn.evterel.app.feature.expertskill.data;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum ExpertSkillScope {
    /**
     * getValue() returns these lowercase strings, not name(), so Public gives "public".
     */
    Public("public"),
    Personal("personal"),
    Team("team"),
    System("system");

    /**
     * Built once from values(), so getEntries() keeps declaration order.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ExpertSkillScope(String value) {
        this.value = value;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
