/*
 * Maps each publish status to a string value that getValue returns. getEntries lists the five
 * statuses in declaration order.
 */
package cn.evterel.app.feature.webapp.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WebAppPublishStatus {
    Unpublished("unpublish"),
    Published("online"),
    Paused("blocked"),
    Offlined("offline"),
    Deleted("deleted");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Names and values differ: Published is "online", Paused is "blocked" and Unpublished is
     * "unpublish", so compare with getValue, not name().
     */
    private final String value;

    WebAppPublishStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
