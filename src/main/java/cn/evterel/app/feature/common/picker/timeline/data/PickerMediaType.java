/*
 * Maps each picker media filter to a fixed integer code that getValue returns.
 */
package cn.evterel.app.feature.common.picker.timeline.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PickerMediaType {
    /** Constant Value: 0 (0x00000000) */
    TYPE_ALL(0),
    /** Constant Value: 1 (0x00000001) */
    TYPE_PHOTO(1),
    /** Constant Value: 2 (0x00000002) */
    TYPE_VIDEO(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set per constant, not taken from the ordinal, so reordering constants keeps each code.
     */
    private final int value;

    PickerMediaType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
