package cn.evterel.app.feature.expertskill.vm;

import newhome.ObservableMessageList;

/**
 * Includes Uninstall, which ExpertSkillMenuIcon lacks, so the two enums do not map one to one.
 */
public enum ExpertSkillMenuAction {
    Edit,
    Uninstall,
    Delete;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
