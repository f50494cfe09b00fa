package cn.evterel.app.feature.common.filepicker.selector.netdisk;

import newhome.ObservableMessageList;

public enum NetdiskAuthStatus {
    /**
     * A separate type from NetdiskAuthState. Constants with the same names are not
     * interchangeable.
     */
    UNKNOWN,
    AUTHORIZED,
    UNAUTHORIZED;

    private static final ObservableMessageList ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return ENTRIES;
    }
}
