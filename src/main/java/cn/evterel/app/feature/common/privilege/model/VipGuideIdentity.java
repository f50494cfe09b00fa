/*
 * Enumerates VIP guide identities, each paired with a lowercase string that getValue returns; for
 * example, VIP_EXPIRING gives "vip_expiring". getEntries lists all nine in declaration order, and
 * no lookup from a string back to a constant is defined here.
 */
package cn.evterel.app.feature.common.privilege.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum VipGuideIdentity {
    NOLOGIN("nologin"),
    UNKNOWN("unknown"),
    VIP_EXPIRING("vip_expiring"),
    VIP_NORMAL("vip_normal"),
    TRIAL_CARD("trial_card"),
    TRIAL_CARD_RETAIN("trial_card_retain"),
    BASIC_FIRST_DISCOUNT("basic_first_discount"),
    PREMIUM_FIRST_DISCOUNT("premium_first_discount"),
    NORMAL("normal");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    VipGuideIdentity(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
