/*
 * Two menu icon kinds, Edit and Delete; unlike the action enum, there is no Uninstall entry.
 */
package cn.evterel.app.feature.expertskill.vm;

import kotlin.enums.EnumEntries;

public enum ExpertSkillMenuIcon {
    Edit,
    Delete;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
