/*
 * Reports how a file preview ended: Success, Unsupported or Fail. Each carries the lowercase
 * string from getValue, for example "unsupported" for Unsupported.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum LibraryPreviewResult {
    Success("success"),
    Unsupported("unsupported"),
    Fail("fail");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private LibraryPreviewResult(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
