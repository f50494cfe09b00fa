/*
 * Lists the two availability states of an edit skill and caches their entries as one shared list.
 */
package cn.evterel.app.feature.edit.vm;

import kotlin.enums.EnumEntries;

public enum EditSkillAvailability {
    NotOwned,
    Unavailable,
    ;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
