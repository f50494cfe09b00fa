/*
 * Outcomes a native share attempt can report: the panel being shown, success, cancellation,
 * several failure kinds, and UNKNOWN.
 */
package cn.evterel.app.nativeshare;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NativeShareResult {
    PANEL_SHOWN,
    SUCCESS,
    CANCELLED,
    UNSUPPORTED,
    INVALID_CONFIGURATION,
    TARGET_UNAVAILABLE,
    INVALID_CONTENT,
    FAILED,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
