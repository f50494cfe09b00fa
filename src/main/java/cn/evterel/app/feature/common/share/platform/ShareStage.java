/*
 * Marks the two points of a share flow, launch and completion, with getEntries listing them in
 * that order.
 */
package cn.evterel.app.feature.common.share.platform;

import kotlin.enums.EnumEntries;

/** 分享流程阶段。 */
public enum ShareStage {
    /** 已唤起分享。 */
    LAUNCHED,
    /** 分享已完成。 */
    COMPLETED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
