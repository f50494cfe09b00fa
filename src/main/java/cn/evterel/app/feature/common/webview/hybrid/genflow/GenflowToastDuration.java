/*
 * Gives the two toast lengths their display times in milliseconds: Short lasts 2000 ms and Long
 * 3000 ms, as getDisplayMillis returns.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum GenflowToastDuration {
    Short(2000),
    Long(3000);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Held in milliseconds, so Long means three seconds.
     */
    private final long displayMillis;

    private GenflowToastDuration(long j) {
        this.displayMillis = j;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final long getDisplayMillis() {
        return this.displayMillis;
    }
}
