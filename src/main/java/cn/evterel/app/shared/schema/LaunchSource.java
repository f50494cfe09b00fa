/*
 * Enumerates where an app launch came from. Each constant carries the lowercase string reported
 * for it, and getEntries returns a list of all constants that is built once.
 */
package cn.evterel.app.shared.schema;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LaunchSource {
    /**
     * 第三方应用。
     */
    THIRD_PARTY("third_party"),

    /**
     * 由推送通知触发的打开。
     */
    PUSH("push");

    private final String reportValue;

    LaunchSource(String reportValue) {
        this.reportValue = reportValue;
    }

    public final String getReportValue() {
        return this.reportValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
