/*
 * Lists the two polymer modes, exposed in declaration order through the Kotlin EnumEntries list
 * that getEntries returns.
 */
package com.baidu.netdisk.platform.business.pay.core.polymer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 收银台/钱包聚合框
 */
public enum PolymerMode {
    BaiduPay, BaiduWallet;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
