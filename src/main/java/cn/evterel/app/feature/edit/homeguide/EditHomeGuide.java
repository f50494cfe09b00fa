package cn.evterel.app.feature.edit.homeguide;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Guides on the edit home screen. The order of getEntries() follows declaration order.
 */
public enum EditHomeGuide {
    RemoteConnection,
    Upload;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
