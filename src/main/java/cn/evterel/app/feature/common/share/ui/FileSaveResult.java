/*
 * Reports how saving a file ended: saved, failed, or permission denied, listed in that order by
 * getEntries.
 */
package cn.evterel.app.feature.common.share.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** 文件保存结果。 */
public enum FileSaveResult {
    SAVED,
    FAILED,
    PERMISSION_DENIED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
