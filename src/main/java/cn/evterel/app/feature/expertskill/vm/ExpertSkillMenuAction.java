/*
 * Three per-item menu actions, Edit, Uninstall and Delete, with getEntries returning them in that
 * order.
 */
package cn.evterel.app.feature.expertskill.vm;

import kotlin.enums.EnumEntries;

public enum ExpertSkillMenuAction {
    Edit,
    Uninstall,
    Delete;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
