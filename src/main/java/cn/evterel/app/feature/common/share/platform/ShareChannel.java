/*
 * Lists the share channels, several app targets plus system share and clipboard fallbacks;
 * getEntries returns them in declaration order.
 */
package cn.evterel.app.feature.common.share.platform;

import kotlin.enums.EnumEntries;

/** 可用分享渠道。*/
public enum ShareChannel {
    WECHAT_FRIEND,
    WECHAT_MOMENTS,
    XIAOHONGSHU,
    QQ,
    WEIBO,
    RULIU,
    /** 系统分享兜底。 */
    SYSTEM_FALLBACK,
    /** 系统复制兜底。 */
    CLIPBOARD;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
