/*
 * Five save outcomes, SAVED through FAILED, listed in declaration order by getEntries;
 * SaveState.Finished carries one of them.
 */
package cn.evterel.app.feature.common.chatmedia;

import kotlin.enums.EnumEntries;

/**
 * 保存到相册的结果。
 */
public enum SaveResult {
    SAVED,
    PERMISSION_DENIED,
    DOWNLOAD_FAILED,
    /** 本地空间不足。 */
    NO_SPACE,
    FAILED;

    private static final /* synthetic */ EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
