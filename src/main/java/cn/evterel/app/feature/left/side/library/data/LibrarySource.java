/*
 * Two library sources, exposed through getEntries as Kotlin EnumEntries built once from values().
 */
package cn.evterel.app.feature.left.side.library.data;

import kotlin.enums.EnumEntries;

public enum LibrarySource {

    MyFiles,

    Netdisk;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
