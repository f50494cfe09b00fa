/*
 * Lists two video recovery states, Resolving and Failed, for the image/video preview UI.
 */
package cn.evterel.app.feature.preview.imagevideo.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ImageVideoVideoRecovery {
    Resolving,
    Failed;
    
    /**
     * Built once from values(); getEntries returns it in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
