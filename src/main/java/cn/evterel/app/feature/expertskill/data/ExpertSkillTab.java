package cn.evterel.app.feature.expertskill.data;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum ExpertSkillTab {
    /**
     * Expert is the default tab in both UI states. getValue() gives the lowercase string, not
     * name().
     */
    Expert("expert"),
    Skill("skill");

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ExpertSkillTab(String value) {
        this.value = value;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
