package cn.evterel.app.feature.expertskill.data;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum SkillStatus {
    /**
     * Values happen to equal ordinal() by position. Reordering changes ordinal but not value, so
     * match on getValue().
     */
    NotInstalled(0),
    Enabled(1),
    Disabled(2);

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    SkillStatus(int value) {
        this.value = value;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
