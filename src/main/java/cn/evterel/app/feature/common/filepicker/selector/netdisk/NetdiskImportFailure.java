/*
 * Four failure reasons, carried by the Failed cases of both NetdiskImportProgress and
 * NetdiskAuthFlow.
 */
package cn.evterel.app.feature.common.filepicker.selector.netdisk;

import kotlin.enums.EnumEntries;

public enum NetdiskImportFailure {
    STORAGE_FULL,
    ALREADY_IMPORTED,
    TIMEOUT,
    GENERIC;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
