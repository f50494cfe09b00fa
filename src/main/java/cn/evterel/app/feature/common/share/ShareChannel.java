package cn.evterel.app.feature.common.share;

import newhome.EnumEntryList;

import org.jetbrains.annotations.NotNull;

/**
 * Not the platform ShareChannel that awaitShare takes; the two enums are separate types.
 */
public enum ShareChannel {
    WECHAT_FRIEND,
    WECHAT_MOMENTS,
    XIAOHONGSHU,
    QQ,
    WEIBO,
    RULIU,
    SYSTEM_FALLBACK;

    private static final EnumEntryList ENTRIES = kotlin.enums.a.a(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
