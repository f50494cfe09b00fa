/*
 * Names the kind of source an upload reads from, with a Kotlin entries list cached from values().
 */
package cn.evterel.app.feature.common.upload.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UploadType {
    DATA,
    ALBUM,
    FILE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
