/*
 * Package-private enum listing three fill stages for a strip: Pending, Running and Done.
 */
package cn.evterel.app.feature.preview.imagevideo.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum StripFillState {
    Pending,
    Running,
    Done;
    
    /**
     * Built once from values(); getEntries returns it in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
