/*
 * Names the composer icons; each constant can carry an optional drawable resource, reached through
 * getDrawable.
 */
package cn.evterel.app.feature.edit.ui.view;

import org.jetbrains.compose.resources.DrawableResource;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EditComposerIcon {
    CircleBg(null, 1, null),
    CirclePlus(null, 1, null),
    Plus(null, 1, null),
    Mic(null, 1, null),
    WhiteMic(null, 1, null),
    Send(null, 1, null),
    MicClose(null, 1, null),
    RecordStop(null, 1, null),
    Collapse(null, 1, null),
    Expand(null, 1, null),
    Stop(null, 1, null);

    private final DrawableResource drawable;
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    EditComposerIcon(DrawableResource drawable) {
        this.drawable = drawable;
    }

    public final DrawableResource getDrawable() {
        return this.drawable;
    }

    /**
     * Every constant uses this constructor with tip1 set to 1. When bit 1 of tip1 is set, the
     * drawable argument is dropped and null is used, so each constant here ends up with a null
     * drawable.
     */
    EditComposerIcon(DrawableResource drawable, int tip1, DefaultConstructorMarker defaultConstructorMarker) {
        this((tip1 & 1) != 0 ? null : drawable);
    }
}
