/*
 * Pairs an Android View with a flag saying whether padding is subtracted, and exposes both through
 * coil3's ViewSizeResolver interface, whose default logic measures that view. equals and hashCode
 * use both values, so resolvers for the same view with different flags are unequal.
 */
package newhome;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSizeResolver implements coil3.size.ViewSizeResolver {
    public final View view;
    public final boolean subtractPadding;

    public ViewSizeResolver(View view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public boolean getSubtractPadding() {
        return this.subtractPadding;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewSizeResolver)) {
            return false;
        }
        ViewSizeResolver viewSizeResolver = (ViewSizeResolver) obj;
        if (!Intrinsics.areEqual(this.view, viewSizeResolver.view)) {
            return false;
        }
        return this.subtractPadding == viewSizeResolver.subtractPadding;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the view directly, so a null view, which the constructor accepts,
        // makes this throw.
        return (this.view.hashCode() * 31) + Boolean.hashCode(this.subtractPadding);
    }

    @Override
    public String toString() {
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=" + this.subtractPadding + ")";
    }
}
