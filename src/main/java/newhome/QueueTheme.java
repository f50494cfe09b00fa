/*
 * Immutable value holding a palette of three colours, stored as packed Compose Color longs, and
 * five DrawableResource icons. equals, hashCode and toString read the colours through Color's
 * static helpers rather than as raw numbers. As a result, two themes compare and print by colour
 * value and by icon equality.
 */
package newhome;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DrawableResource;

public final class QueueTheme {
    /**
     * Each colour is the packed long of a Compose Color and is read back only through Color's
     * static helpers.
     */
    public final long surface;
    public final long title;
    public final long secondaryText;
    /**
     * Icons are required non-null. They are compared with their own equals and printed with their
     * own toString.
     */
    public final DrawableResource leftIcon;
    public final DrawableResource guideIcon;
    public final DrawableResource deleteIcon;
    public final DrawableResource editIcon;
    public final DrawableResource moreIcon;

    /**
     * Only the five icons are null-checked, because the colours are primitives and cannot be null.
     */
    public QueueTheme(long surface, long title, long secondaryText, DrawableResource leftIcon, DrawableResource guideIcon, DrawableResource deleteIcon, DrawableResource editIcon, DrawableResource moreIcon) {
        Intrinsics.checkNotNullParameter(leftIcon, "leftIcon");
        Intrinsics.checkNotNullParameter(guideIcon, "guideIcon");
        Intrinsics.checkNotNullParameter(deleteIcon, "deleteIcon");
        Intrinsics.checkNotNullParameter(editIcon, "editIcon");
        Intrinsics.checkNotNullParameter(moreIcon, "moreIcon");
        this.surface = surface;
        this.title = title;
        this.secondaryText = secondaryText;
        this.leftIcon = leftIcon;
        this.guideIcon = guideIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.moreIcon = moreIcon;
    }

    public final DrawableResource getDeleteIcon() {
        return this.deleteIcon;
    }

    public final DrawableResource getEditIcon() {
        return this.editIcon;
    }

    public final DrawableResource getGuideIcon() {
        return this.guideIcon;
    }

    public final DrawableResource getLeftIcon() {
        return this.leftIcon;
    }

    public final DrawableResource getMoreIcon() {
        return this.moreIcon;
    }

    public final long getSecondaryText() {
        return this.secondaryText;
    }

    public final long getSurface() {
        return this.surface;
    }

    public final long getTitle() {
        return this.title;
    }

    /**
     * Colours compare with Color.equals_impl0 on their packed values, and icons with
     * Intrinsics.areEqual. Fields are checked in declaration order, and the first mismatch ends
     * the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueTheme)) {
            return false;
        }
        QueueTheme queueTheme = (QueueTheme) o;
        if (!Color.equals_impl0(this.surface, queueTheme.surface)) {
            return false;
        }
        if (!Color.equals_impl0(this.title, queueTheme.title)) {
            return false;
        }
        if (!Color.equals_impl0(this.secondaryText, queueTheme.secondaryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftIcon, queueTheme.leftIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guideIcon, queueTheme.guideIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteIcon, queueTheme.deleteIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editIcon, queueTheme.editIcon)) {
            return false;
        }
        return Intrinsics.areEqual(this.moreIcon, queueTheme.moreIcon);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, with colours hashed through Color.hashCode_impl,
        // so hashCode stays consistent with equals.
        return (((((((((((((Color.hashCode_impl(this.surface) * 31) + Color.hashCode_impl(this.title)) * 31) + Color.hashCode_impl(this.secondaryText)) * 31) + this.leftIcon.hashCode()) * 31) + this.guideIcon.hashCode()) * 31) + this.deleteIcon.hashCode()) * 31) + this.editIcon.hashCode()) * 31) + this.moreIcon.hashCode();
    }

    @Override
    public String toString() {
        // Colours are rendered through Color.toString_impl, so the output shows the colour's
        // components rather than the packed long.
        String surface = Color.toString_impl(this.surface);
        String title = Color.toString_impl(this.title);
        String secondaryText = Color.toString_impl(this.secondaryText);
        DrawableResource leftIcon = this.leftIcon;
        DrawableResource guideIcon = this.guideIcon;
        DrawableResource deleteIcon = this.deleteIcon;
        DrawableResource editIcon = this.editIcon;
        DrawableResource moreIcon = this.moreIcon;
        return "QueueTheme(surface=" + surface + ", title=" + title + ", secondaryText=" + secondaryText + ", leftIcon=" + leftIcon + ", guideIcon=" + guideIcon + ", deleteIcon=" + deleteIcon + ", editIcon=" + editIcon + ", moreIcon=" + moreIcon + ")";
    }

    /**
     * Extra constructor whose DefaultConstructorMarker only keeps its signature distinct. The
     * marker is ignored and every argument is passed to the main constructor.
     */
    public QueueTheme(long surface, long title, long secondaryText, DrawableResource leftIcon, DrawableResource guideIcon, DrawableResource deleteIcon, DrawableResource editIcon, DrawableResource moreIcon, DefaultConstructorMarker marker) {
        this(surface, title, secondaryText, leftIcon, guideIcon, deleteIcon, editIcon, moreIcon);
    }
}
