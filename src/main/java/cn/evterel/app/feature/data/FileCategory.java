/*
 * Maps each file category to a fixed integer code from -1 (Unknown) to 7 (Reserved), and getValue
 * returns that code. Each code is one less than the ordinal: MultiFile has ordinal 1 but value 0.
 * Use getValue rather than ordinal() wherever the number matters.
 */
package cn.evterel.app.feature.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FileCategory {
    Unknown(-1),
    MultiFile(0),
    Video(1),
    Sound(2),
    Image(3),
    File(4),
    App(5),
    Other(6),
    Reserved(7),
    ;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    FileCategory(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
