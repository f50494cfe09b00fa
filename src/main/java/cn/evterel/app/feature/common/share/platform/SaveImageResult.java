/*
 * Names the four outcomes of saving an image: saved, permission denied, not enough space, or some
 * other failure.
 */
package cn.evterel.app.feature.common.share.platform;

import kotlin.enums.EnumEntries;

public enum SaveImageResult {
    SAVED,
    PERMISSION_DENIED,
    NO_SPACE,
    FAILED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
