/*
 * Two sources a file preview can come from, each with a string code and two flags. Yunpan turns on
 * both the preview edit button and sharing; Wangpan turns on neither.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.enums.EnumEntries;

public enum LibraryFilePreviewSource {
    Yunpan("yunpan", true, true),
    Wangpan("wangpan", false, false);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final boolean previewEditButton;
    private final boolean previewShare;
    private final String value;

    /**
     * The argument order is value, edit-button flag, share flag. Swapping the two booleans would
     * go unnoticed for both entries, since each has matching flags.
     */
    private LibraryFilePreviewSource(String value, boolean previewEditButton, boolean previewShare) {
        this.value = value;
        this.previewEditButton = previewEditButton;
        this.previewShare = previewShare;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean getPreviewEditButton() {
        return this.previewEditButton;
    }

    public final boolean getPreviewShare() {
        return this.previewShare;
    }

    public final String getValue() {
        return this.value;
    }
}
