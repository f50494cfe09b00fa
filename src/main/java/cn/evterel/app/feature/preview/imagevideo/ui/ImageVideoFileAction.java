/*
 * Lists two file actions, download and share, in the image/video preview UI package.
 */
package cn.evterel.app.feature.preview.imagevideo.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ImageVideoFileAction {
    Download,
    Share;
    
    /**
     * Built once from values(); getEntries returns it in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
