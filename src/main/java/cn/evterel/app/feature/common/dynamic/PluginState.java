package cn.evterel.app.feature.common.dynamic;

import newhome.ObservableMessageList;

/**
 * getEntries lists states in declaration order, which follows the download-then-install path.
 */
public enum PluginState {
    NONE,
    WAITING_DOWNLOAD,
    DOWNLOADING,
    DOWNLOADED_WAITING_INSTALL,
    INSTALLING,
    USEFUL;

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
