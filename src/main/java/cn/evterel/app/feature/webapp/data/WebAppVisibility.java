package cn.evterel.app.feature.webapp.data;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum WebAppVisibility {
    /**
     * Public maps to "all" and Private to "owner"; getValue returns these strings, not the
     * constant names.
     */
    Public("all"),
    Private("owner");

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    WebAppVisibility(String value) {
        this.value = value;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
