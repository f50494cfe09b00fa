/*
 * Gives each publish-click option a lowercase snake_case string that getValue returns. getEntries
 * lists all four options in declaration order.
 */
package cn.evterel.app.feature.webapp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WebAppPublishClickContent {
    FirstPublish("first_publish"),
    PublishUpdate("publish_update"),
    Relaunch("relaunch"),
    Republish("republish");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each value differs from the constant's name; for example, PublishUpdate maps to
     * "publish_update", so use getValue rather than name().
     */
    private final String value;

    WebAppPublishClickContent(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
