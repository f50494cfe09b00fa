/*
 * Three local image format values, PNG, JPEG and UNSUPPORTED, with entries cached at class load.
 */
package cn.evterel.app.foundation.platform.media;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LocalImageFormat {

    PNG,

    JPEG,

    UNSUPPORTED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
