/*
 * Three modes, each tied to a fixed integer code (0, 1, 2) that getCode returns. getEntries
 * returns the constants as Kotlin EnumEntries, built once from values().
 */
package cn.evterel.app.feature.left.side.library.data;

import kotlin.enums.EnumEntries;

public enum FileManagerAsync {

    Sync(0),
    Adaptive(1),
    Async(2);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int code;

    FileManagerAsync(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }
}
