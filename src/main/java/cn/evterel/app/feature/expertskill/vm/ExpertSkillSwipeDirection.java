package cn.evterel.app.feature.expertskill.vm;

import newhome.ObservableMessageList;

/** 横滑方向 */
public enum ExpertSkillSwipeDirection {
    /**
     * getEntries() returns Next then Previous, in declaration order.
     */
    Next,
    Previous;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
