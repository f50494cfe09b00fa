/*
 * Nine library sub-tabs. getEntries returns them starting with All and Recent, then Project
 * through Video.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum LibrarySubTab {
    All,
    Recent,
    Project,
    Chat,
    Minutes,
    App,
    Document,
    Image,
    Video;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
