/*
 * Keeps a view shifted by chosen offsets from the position its last layout gave it. onViewLayout
 * records that baseline; the setters store a new offset for an enabled axis and applyOffsets moves
 * the view by only the difference still needed. onViewLayout must run after each layout and before
 * applyOffsets, or offsets are measured from a stale baseline.
 */
package newhome;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        View view = this.view;

        // Example: laid out at top 100 and now at 110, an offset of 25 moves the view by 25 - (110
        // - 100) = 15, to 125.
        ViewCompat.offsetTopAndBottom(view, this.topBottomOffset - (view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(view, this.leftRightOffset - (view.getLeft() - this.layoutLeft));
    }

    public int getLayoutTop() {
        return this.layoutTop;
    }

    public int getLeftAndRightOffset() {
        return this.leftRightOffset;
    }

    public int getTopAndBottomOffset() {
        return this.topBottomOffset;
    }

    public boolean isHorizontalOffsetEnabled() {
        return this.horizontalOffsetEnabled;
    }

    public boolean isVerticalOffsetEnabled() {
        return this.verticalOffsetEnabled;
    }

    public void onViewLayout() {
        this.layoutTop = this.view.getTop();
        this.layoutLeft = this.view.getLeft();
    }

    public void setHorizontalOffsetEnabled(boolean enabled) {
        this.horizontalOffsetEnabled = enabled;
    }

    public boolean setLeftAndRightOffset(int offset) {
        // Returns true only when the axis is enabled and the value changed; otherwise the view
        // does not move.
        if (this.horizontalOffsetEnabled && this.leftRightOffset != offset) {
            this.leftRightOffset = offset;
            this.applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (this.verticalOffsetEnabled && this.topBottomOffset != offset) {
            this.topBottomOffset = offset;
            this.applyOffsets();
            return true;
        }
        return false;
    }

    public void setVerticalOffsetEnabled(boolean enabled) {
        this.verticalOffsetEnabled = enabled;
    }

    public int layoutLeft;
    public int layoutTop;
    public int leftRightOffset;

    /**
     * Both axes start enabled.
     */
    public boolean horizontalOffsetEnabled = true;
    public boolean verticalOffsetEnabled = true;
    public int topBottomOffset;
    public final View view;
}
