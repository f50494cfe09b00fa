package newhome;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable layout values for one library row. The six float fields hold Dp values, so equals,
 * hashCode and toString go through the Dp helpers rather than plain float operations.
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
        // Only the font weight is an object reference; the float fields are primitives and need no
        // such check.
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
     * The j62 argument is ignored; this overload only forwards to the main constructor.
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
        // All six dimensions must match before the font weight is compared. A new field has to be
        // added here and in hashCode together.
        if (!Dp.equals_impl0(this.startPadding, libraryRowMetrics.startPadding) || !Dp.equals_impl0(this.endPadding, libraryRowMetrics.endPadding) || !Dp.equals_impl0(this.verticalPadding, libraryRowMetrics.verticalPadding) || !Dp.equals_impl0(this.iconSize, libraryRowMetrics.iconSize) || !Dp.equals_impl0(this.nameFontSize, libraryRowMetrics.nameFontSize) || !Dp.equals_impl0(this.nameLineHeight, libraryRowMetrics.nameLineHeight)) {
            return false;
        }
        return Intrinsics.areEqual(this.nameFontWeight, libraryRowMetrics.nameFontWeight);
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, combined with the usual multiplier of
        // 31, so equal objects always hash alike.
        int iHashCode = (((((((((((Dp.hashCode_impl(this.startPadding) * 31) + Dp.hashCode_impl(this.endPadding)) * 31) + Dp.hashCode_impl(this.verticalPadding)) * 31) + Dp.hashCode_impl(this.iconSize)) * 31) + Dp.hashCode_impl(this.nameFontSize)) * 31) + Dp.hashCode_impl(this.nameLineHeight)) * 31) + this.nameFontWeight.hashCode();
        return iHashCode;
    }

    @Override
    public String toString() {
        return "LibraryRowMetrics(startPadding=" + Dp.toString_impl(this.startPadding) + ", endPadding=" + Dp.toString_impl(this.endPadding) + ", verticalPadding=" + Dp.toString_impl(this.verticalPadding) + ", iconSize=" + Dp.toString_impl(this.iconSize) + ", nameFontSize=" + Dp.toString_impl(this.nameFontSize) + ", nameLineHeight=" + Dp.toString_impl(this.nameLineHeight) + ", nameFontWeight=" + this.nameFontWeight + ")";
    }
}
