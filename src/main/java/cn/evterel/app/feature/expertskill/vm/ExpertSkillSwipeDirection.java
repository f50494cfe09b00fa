/*
 * Two swipe directions, Next and Previous, exposed in that order through getEntries.
 */
package cn.evterel.app.feature.expertskill.vm;

import kotlin.enums.EnumEntries;

/** 横滑方向 */
public enum ExpertSkillSwipeDirection {
    Next,
    Previous;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
