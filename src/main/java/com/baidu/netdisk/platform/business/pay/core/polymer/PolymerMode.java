package com.baidu.netdisk.platform.business.pay.core.polymer;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * 收银台/钱包聚合框
 */
public enum PolymerMode {
    /**
     * These constants carry no attached value, so only their name or ordinal identifies them.
     */
    BaiduPay, BaiduWallet;

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());
}
