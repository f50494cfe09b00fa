package cn.evterel.app.feature.common.webview;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum LocalNetworkPermissionResult {
    Granted,
    Denied;

    /**
     * built once from values(), so getEntries() returns the same list on every call
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
