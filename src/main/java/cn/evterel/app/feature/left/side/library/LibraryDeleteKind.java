/*
 * Enumerates four kinds of library item a delete can target: File, Chat, Project and App.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum LibraryDeleteKind {
    File,
    Chat,
    Project,
    App;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
