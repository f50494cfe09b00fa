package cn.evterel.app.feature.edit.data;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Visibility scope. getRaw() gives the lowercase form, for example "personal" for PERSONAL. It is
 * independent of the constant's name.
 */
public enum EditSummonScope {
    PUBLIC("public"),
    PERSONAL("personal");

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String raw;

    EditSummonScope(String raw) {
        this.raw = raw;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final String getRaw() {
        return this.raw;
    }
}
