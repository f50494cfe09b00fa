/*
 * Lists the purposes for picking members, transfer or removal, each with a maximum pick count.
 */
package cn.evterel.app.feature.enterprise.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MemberPickPurpose {
    TRANSFER,
    REMOVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each constant maps to 50, so the limit is the same for transfer and for removal.
     */
    public final int getMaxCount() {
        switch (this) {
            case TRANSFER:
            case REMOVE:
                return 50;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
