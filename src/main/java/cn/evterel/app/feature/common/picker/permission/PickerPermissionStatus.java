/*
 * Enumerates outcomes of a picker permission check: Unknown before any check, then full, partial,
 * refused or permanently refused access.
 */
package cn.evterel.app.feature.common.picker.permission;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PickerPermissionStatus {
    /**
     * 默认状态，无检测结果。
     */
    Unknown,

    /**
     * 已授权。
     */
    Granted,

    /**
     * 部分授权。
     */
    Limited,

    /**
     * 授权被拒绝。
     */
    Denied,

    /**
     * 授权被永久拒绝。
     */
    DeniedPermanently;

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
