/*
 * Lists the native share targets. Each constant carries a display label and a one-character short
 * label, both set once in the constructor and exposed through getters.
 */
package cn.evterel.app.nativeshare;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NativeShareChannel {
    WECHAT_FRIEND("微信好友", "微"),
    WECHAT_MOMENTS("朋友圈", "圈"),
    XIAOHONGSHU("小红书", "红"),
    QQ("QQ好友", "Q"),
    WEIBO("微博", "博"),
    RULIU("如流", "如"),
    SYSTEM_FALLBACK("系统分享", "分");
    
    /**
     * Built once from values() in the static initializer, after all constants exist.
     */
    private static final EnumEntries $ENTRIES;
    private final String displayName;
    private final String shortName;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    NativeShareChannel(String displayName, String shortName) {
        this.displayName = displayName;
        this.shortName = shortName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getShortName() {
        return this.shortName;
    }
}
