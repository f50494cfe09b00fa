package cn.evterel.app.feature.expertskill.vm;

import newhome.ObservableMessageList;

/**
 * Only two icons. ExpertSkillMenuAction.Uninstall has no same-named icon here.
 */
public enum ExpertSkillMenuIcon {
    Edit,
    Delete;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
