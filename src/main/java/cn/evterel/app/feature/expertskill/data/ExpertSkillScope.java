/*
 * Four scopes, each tied to a fixed lowercase string returned by getValue; getEntries returns the
 * entries list built once from values(), in declaration order Public, Personal, Team, System.
 */
package cn.evterel.app.feature.expertskill.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ExpertSkillScope {
    Public("public"),
    Personal("personal"),
    Team("team"),
    System("system");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ExpertSkillScope(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
