/*
 * Enumerates payment channel modes, each carrying a fixed integer code from 1 to 7 in declaration
 * order, read through getValue.
 */
package com.baidu.netdisk.platform.business.pay.core.channel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ChannelMode {
    WEBCHAT(1),         //微信
    ALI(2),             //支付宝
    DXM_BAIFUBAO(3),
    DXM_ALI(4),
    DXM_WEBCHAT(5),
    DXM_SIGN(6),
    DXM_DOUYIN(7);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ChannelMode(int value) {
        this.value = value;
    }

    /**
     * Returns a Kotlin EnumEntries list built once from values(), so it follows declaration order.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
