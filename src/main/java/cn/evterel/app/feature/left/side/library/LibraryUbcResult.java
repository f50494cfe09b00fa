/*
 * Three outcomes, Success, Fail and Cancel, each mapped by getValue to its lowercase string, for
 * example Cancel to "cancel", giving callers a stable text code.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum LibraryUbcResult {
    Success("success"),
    Fail("fail"),
    Cancel("cancel");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private LibraryUbcResult(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
