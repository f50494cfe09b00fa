package cn.evterel.app.feature.edit.ui.view;

import newhome.ObservableMessageList;

public enum ConnectionGuideEntry {
    DeviceRow,
    ConnectMore;

    /**
     * Built once from values(); every call returns this same object.
     */
    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
