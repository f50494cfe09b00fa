package cn.evterel.app.foundation.uibase.mars;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum ConfirmButtonLayoutMode {
    FULL_WIDTH,
    WRAP_CONTENT;

    /**
     * Built once from values(), so the list follows declaration order.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
