/*
 * Four personal categories with lowercase strings from getValue; getEntries returns the cached
 * list in order Used, Created, Installed, Ai, and the home state defaults to Used.
 */
package cn.evterel.app.feature.expertskill.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PersonalCategory {
    Used("used"),
    Created("created"),
    Installed("installed"),
    Ai("ai");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    PersonalCategory(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
