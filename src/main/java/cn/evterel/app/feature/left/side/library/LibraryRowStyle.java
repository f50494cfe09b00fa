/*
 * Five visual styles for a library row: Row, Folder, ProjectFolder, Card and Record.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum LibraryRowStyle {
    Row,
    Folder,
    ProjectFolder,
    Card,
    Record;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
