/*
 * Defines two visibility options whose string values differ from their names: Public is "all" and
 * Private is "owner". getValue returns the string, and getEntries lists both options in
 * declaration order.
 */
package cn.evterel.app.feature.webapp.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WebAppVisibility {
    Public("all"),
    Private("owner");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    WebAppVisibility(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
