package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Control event groups. getValue gives the lowercase wire string, and SITE_STATUS maps to
 * "sitestatus" with no underscore.
 */
public enum ControlEventGroup {
    MESSAGE("message"),
    PANEL("panel"),
    WORKSPACE("workspace"),
    SITE_STATUS("sitestatus");

    private final String value;
    private static final ObservableMessageList<ControlEventGroup> $ENTRIES = EnumEntriesKt.enumEntries(values());

    ControlEventGroup(String value) {
        this.value = value;
    }

    public static ObservableMessageList<ControlEventGroup> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
