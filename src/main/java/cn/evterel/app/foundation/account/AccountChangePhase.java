package cn.evterel.app.foundation.account;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 账户变更阶段枚举。
 *
 * 两阶段设计：
 * - WILL_LOGIN / WILL_LOGOUT：变更前通知。
 * - LOGIN / LOGOUT：变更后通知。
 */
public enum AccountChangePhase {

    /** 登录前通知。 */
    WILL_LOGIN,

    /** 登录后通知。 */
    LOGIN,

    /** 登出前通知。 */
    WILL_LOGOUT,

    /** 登出后通知。 */
    LOGOUT;

    /**
     * Each WILL_ phase is declared just before its completed phase; reordering changes entries and
     * ordinal().
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
