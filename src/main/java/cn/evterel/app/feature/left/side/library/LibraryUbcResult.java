package cn.evterel.app.feature.left.side.library;

import newhome.ObservableMessageList;

public enum LibraryUbcResult {
    /**
     * value is lowercase: Cancel gives "cancel". Success and Fail share their strings with
     * LibraryPreviewResult.
     */
    Success("success"),
    Fail("fail"),
    Cancel("cancel");

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private LibraryUbcResult(String value) {
        this.value = value;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
