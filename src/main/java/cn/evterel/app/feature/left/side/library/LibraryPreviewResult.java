package cn.evterel.app.feature.left.side.library;

import newhome.ObservableMessageList;

public enum LibraryPreviewResult {
    /**
     * value is lowercase: Unsupported gives "unsupported". Use getValue(), not name(), for it.
     */
    Success("success"),
    Unsupported("unsupported"),
    Fail("fail");

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private LibraryPreviewResult(String value) {
        this.value = value;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
