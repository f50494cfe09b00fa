/*
 * Two tabs, Expert and Skill, each holding a lowercase string for getValue; getEntries hands back
 * the list cached once from values().
 */
package cn.evterel.app.feature.expertskill.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ExpertSkillTab {
    Expert("expert"),
    Skill("skill");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ExpertSkillTab(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
