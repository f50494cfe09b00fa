package cn.evterel.app.feature.left.side.library;

import newhome.ObservableMessageList;

/**
 * Constants are PascalCase, so name() yields "File", not "FILE".
 */
public enum LibraryDeleteKind {
    File,
    Chat,
    Project,
    App;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
