/*
 * Names the three vertical spots, top, center and bottom, where a genflow toast can be placed.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum GenflowToastPosition {
    Top,
    Center,
    Bottom;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
