package cn.evterel.app.feature.common.filepicker.selector.netdisk;

import newhome.ObservableMessageList;

public enum NetdiskAuthState {
    CHECKING,
    AUTHORIZED,
    UNAUTHORIZED;

    /**
     * Cached once, so entries follow declaration order.
     */
    private static final ObservableMessageList ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return ENTRIES;
    }
}
