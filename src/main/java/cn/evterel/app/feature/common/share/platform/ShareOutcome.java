/*
 * Classifies how a share ended: success, user cancel, failure, or unknown; getEntries returns
 * these four in declaration order.
 */
package cn.evterel.app.feature.common.share.platform;

import kotlin.enums.EnumEntries;

/** 分享结果语义。 */
public enum ShareOutcome {
    /** 分享成功。 */
    SUCCESS,
    /** 用户取消分享。 */
    CANCELLED,
    /** 分享失败。 */
    FAILED,
    /** 结果未知。 */
    UNKNOWN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
