package cn.evterel.app.feature.common.inputeditor;

import newhome.ObservableMessageList;

/**
 * Chip 被移除的来源。
 */
public enum ChipRemovalOrigin {
    User,
    Programmatic;

    /**
     * Cached once from values(); the order is User, then Programmatic.
     */
    private static final ObservableMessageList entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }

}
