/*
 * Defines three status actions, each with an uppercase string value that getValue returns. For
 * example, Offline gives "OFFLINE".
 */
package cn.evterel.app.feature.webapp.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WebAppStatusAction {
    Publish("PUBLISH"),
    Offline("OFFLINE"),
    Delete("DELETE");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    WebAppStatusAction(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
