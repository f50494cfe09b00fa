/*
 * Plugin states from NONE through waiting, downloading, downloaded and waiting to install, and
 * installing, up to USEFUL; getEntries returns them in declaration order.
 */
package cn.evterel.app.feature.common.dynamic;

import kotlin.enums.EnumEntries;

public enum PluginState {
    NONE,
    WAITING_DOWNLOAD,
    DOWNLOADING,
    DOWNLOADED_WAITING_INSTALL,
    INSTALLING,
    USEFUL;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
