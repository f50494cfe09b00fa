/*
 * Four statuses, each paired with a fixed numeric code.
 */
package cn.evterel.app.feature.business_payment.wallet;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** 带数值码的通用状态。 */
public enum BaseStatus {
    /**
     * Codes 1 to 4 sit one above each ordinal, so use getCode rather than ordinal() for the
     * numeric value.
     */
    SUCCESS(1),

    FAILED(2),

    OPERATING(3),

    CANCEL(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int code;

    BaseStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
