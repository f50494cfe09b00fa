/*
 * Two possible results of a download cache registration, REGISTERED and ALREADY_DOWNLOADING, with
 * getEntries listing them in declaration order.
 */
package cn.evterel.app.feature.common.download.cache;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DownloadCacheRegistrationResult {
    REGISTERED,
    ALREADY_DOWNLOADING;

    private static final EnumEntries entries =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
