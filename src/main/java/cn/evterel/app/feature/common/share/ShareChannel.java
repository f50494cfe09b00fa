/*
 * Share targets ending with a system fallback. This type is separate from the platform package's
 * ShareChannel, which ShareCoordinatorKt passes to the coordinator.
 */
package cn.evterel.app.feature.common.share;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ShareChannel {
    WECHAT_FRIEND,
    WECHAT_MOMENTS,
    XIAOHONGSHU,
    QQ,
    WEIBO,
    RULIU,
    SYSTEM_FALLBACK;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
