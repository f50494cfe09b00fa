/*
 * Lists the possible outcomes of handling a scheme link: navigated, pending, no navigation, or one
 * of three failure kinds. isJumpFailure sorts these outcomes into failures and non-failures.
 */
package cn.evterel.app.shared.schema;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SchemaDispatchResult {
    /**
     * Scheme 解析成功且已触发导航。
     */
    Navigated,
    /**
     * 待处理，尚未导航。
     */
    Pending,
    /**
     * Scheme 解析成功，但当前参数不产生任何 UI 导航。
     */
    NoNavigation,
    /**
     * 解析失败，没有执行过页面导航。
     */
    ParseFailed,
    /**
     * 未分类错误。
     */
    Unknown,
    /**
     * 导航失败：scheme 已被解析，但在导航时失败。
     */
    NavigateFailed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * @return true 表示为跳转异常。
     */
    public final boolean isJumpFailure() {
        // Pending, NoNavigation and Navigated return false; only the three error outcomes count as
        // jump failures.
        return this == ParseFailed || this == Unknown || this == NavigateFailed;
    }
}
