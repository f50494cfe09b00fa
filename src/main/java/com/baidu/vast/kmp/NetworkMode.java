/*
 * Picks the address preference for connections: prefer IPv6, prefer IPv4, or keep the order that
 * DNS returns. Each choice carries an integer code from 0 to 2.
 */
package com.baidu.vast.kmp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NetworkMode {
    IPV6_PRECEDENCE(0),
    IPV4_PRECEDENCE(1),
    DNS_RETURN_ORDER(2);

    private final int nativeValue;

    NetworkMode(int nativeValue) {
        this.nativeValue = nativeValue;
    }

    public final int getNativeValue$player_release() {
        return nativeValue;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
