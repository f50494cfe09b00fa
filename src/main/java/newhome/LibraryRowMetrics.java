/*
 * Holds seven layout values for a library row, fixed at construction, and gives them value
 * semantics. Two instances are equal, hash alike and print alike exactly when all seven fields
 * match. The floats are stored as given, and the single reference field, nameFontWeight, must be
 * non-null.
 */
package newhome;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable layout values for one library row. The six float fields hold Dp values; equals,
 * hashCode and toString read them as Dp does (Java can't call Dp's value-class helpers).
 */
public final class LibraryRowMetrics {
    public final float endPadding;
    public final float iconSize;
    public final FontWeight nameFontWeight;
    public final float nameFontSize;
    public final float nameLineHeight;
    public final float startPadding;
    public final float verticalPadding;

    public LibraryRowMetrics(float startPadding, float endPadding, float verticalPadding, float iconSize, float nameFontSize, float nameLineHeight, FontWeight nameFontWeight) {
        // A null nameFontWeight throws NullPointerException before any field is assigned.
        Intrinsics.checkNotNullParameter(nameFontWeight, "nameFontWeight");
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.verticalPadding = verticalPadding;
        this.iconSize = iconSize;
        this.nameFontSize = nameFontSize;
        this.nameLineHeight = nameLineHeight;
        this.nameFontWeight = nameFontWeight;
    }

    /**
     * The marker argument is ignored; this overload only forwards to the main constructor.
     */
    public LibraryRowMetrics(float startPadding, float endPadding, float verticalPadding, float iconSize, float nameFontSize, float nameLineHeight, FontWeight nameFontWeight, DefaultConstructorMarker marker) {
        this(startPadding, endPadding, verticalPadding, iconSize, nameFontSize, nameLineHeight, nameFontWeight);
    }

    public final float getStartPadding() {
        return this.startPadding;
    }

    public final float getEndPadding() {
        return this.endPadding;
    }

    public final float getVerticalPadding() {
        return this.verticalPadding;
    }

    public final float getIconSize() {
        return this.iconSize;
    }

    public final float getNameFontSize() {
        return this.nameFontSize;
    }

    public final float getNameLineHeight() {
        return this.nameLineHeight;
    }

    public final FontWeight getNameFontWeight() {
        return this.nameFontWeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryRowMetrics)) {
            return false;
        }
        LibraryRowMetrics libraryRowMetrics = (LibraryRowMetrics) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.startPadding, libraryRowMetrics.startPadding) != 0 || Float.compare(this.endPadding, libraryRowMetrics.endPadding) != 0 || Float.compare(this.verticalPadding, libraryRowMetrics.verticalPadding) != 0 || Float.compare(this.iconSize, libraryRowMetrics.iconSize) != 0 || Float.compare(this.nameFontSize, libraryRowMetrics.nameFontSize) != 0 || Float.compare(this.nameLineHeight, libraryRowMetrics.nameLineHeight) != 0) {
            return false;
        }
        // The font weight is compared with its own equals, and equality is decided only after all
        // six floats have matched.
        return Intrinsics.areEqual(this.nameFontWeight, libraryRowMetrics.nameFontWeight);
    }

    @Override
    public int hashCode() {
        // Fields fold in constructor order, each step multiplying by 31, so two rows with
        // startPadding and endPadding swapped usually hash differently.
        int iHashCode = (((((((((((Float.hashCode(this.startPadding) * 31) + Float.hashCode(this.endPadding)) * 31) + Float.hashCode(this.verticalPadding)) * 31) + Float.hashCode(this.iconSize)) * 31) + Float.hashCode(this.nameFontSize)) * 31) + Float.hashCode(this.nameLineHeight)) * 31) + this.nameFontWeight.hashCode();
        return iHashCode;
    }

    @Override
    public String toString() {
        // Each float is followed by a literal .dp, so a startPadding of 16f prints as
        // startPadding=16.0.dp; the suffix is text only and does not convert any value.
        return "LibraryRowMetrics(startPadding=" + this.startPadding + ".dp, endPadding=" + this.endPadding + ".dp, verticalPadding=" + this.verticalPadding + ".dp, iconSize=" + this.iconSize + ".dp, nameFontSize=" + this.nameFontSize + ".dp, nameLineHeight=" + this.nameLineHeight + ".dp, nameFontWeight=" + this.nameFontWeight + ")";
    }
}
