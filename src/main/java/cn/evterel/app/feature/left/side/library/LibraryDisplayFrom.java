/*
 * Records where the library was opened from, Sidebar or TabSwitch. Each maps to a lowercase string
 * from getValue, such as "tab_switch", which differs from the constant's name.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum LibraryDisplayFrom {
    Sidebar("sidebar"),
    TabSwitch("tab_switch");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private LibraryDisplayFrom(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
