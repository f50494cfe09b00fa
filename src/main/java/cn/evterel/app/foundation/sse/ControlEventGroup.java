/*
 * Groups of SSE control events, each tied to the lowercase string held in value.
 */
package cn.evterel.app.foundation.sse;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ControlEventGroup {
    MESSAGE("message"),
    PANEL("panel"),
    WORKSPACE("workspace"),
    SITE_STATUS("sitestatus");

    /**
     * The string for SITE_STATUS is sitestatus, with no separator, so it is not derived from the
     * constant name.
     */
    private final String value;
    private static final EnumEntries<ControlEventGroup> $ENTRIES = EnumEntriesKt.enumEntries(values());

    ControlEventGroup(String value) {
        this.value = value;
    }

    public static EnumEntries<ControlEventGroup> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
