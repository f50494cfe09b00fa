/*
 * Turns dp sizes into pixels through the given density and lays out a strip in which each item
 * grows toward full size as the scroll position nears it. An item's focus fraction sets its span,
 * computeItemCenters lays the spans end to end, and interpolateCenter blends two neighbouring
 * centers for a fractional position. The centers passed to interpolateCenter must come from
 * computeItemCenters with the same window. All sizes are fixed when the object is built.
 */
package newhome;

import androidx.compose.ui.unit.Density;

import cn.evterel.app.feature.preview.imagevideo.ui.ImageVideoThumbnailStripKt;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselMetrics {
    public final float smallItemSize;
    public final float minItemSize;
    public final float maxItemSize;
    public final float largeItemSize;
    public final float itemSpacing;
    public final float horizontalSpacing;
    public final float itemStep;
    public final int maxItemPx;

    public CarouselMetrics(Density density) {
        super();
        Intrinsics.checkNotNullParameter(density, "density");
        this.smallItemSize = density.getDensity() * ImageVideoThumbnailStripKt.getStripSpacing();
        this.minItemSize = density.getDensity() * ImageVideoThumbnailStripKt.getTickSize();
        this.maxItemSize = density.getDensity() * ImageVideoThumbnailStripKt.getIconSize();
        this.largeItemSize = density.getDensity() * ImageVideoThumbnailStripKt.getEdgeIconSize();
        this.itemSpacing = density.getDensity() * ImageVideoThumbnailStripKt.getItemSpacing();
        this.horizontalSpacing = density.getDensity() * ImageVideoThumbnailStripKt.getPaddingSmall();
        // Equals getItemSpan(0), the span of an unfocused item, and is used to count how many such
        // items fit.
        this.itemStep = this.smallItemSize + this.itemSpacing;
        // Rounded pixel size of the larger of the two full-size values.
        this.maxItemPx = kotlin.math.MathKt.roundToInt(Math.max(this.maxItemSize, this.largeItemSize));
    }

    public final float[] computeItemCenters(kotlin.ranges.IntRange window, float position) {
        Intrinsics.checkNotNullParameter(window, "window");
        // One slot per index in the window, so an empty window gives an empty array.
        float[] centers = new float[CollectionsKt.count(window)];
        int index = 0;
        float offset = 0f;
        Iterator iterator = window.iterator();
        while(iterator.hasNext()) {
            int item = ((IntIterator)iterator).nextInt();
            if(index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            float span = this.getItemSpan(this.getItemFocusFraction(item, position));
            // Each center is the midpoint of its own span, measured from the start of the first
            // item. For example, spans of 10 and 20 give centers 5 and 20.
            centers[index] = offset + span / 2f;
            offset += span;
            ++index;
        }

        return centers;
    }

    /**
     * Equals 1 when the item sits exactly at the position and falls off linearly to 0 one item
     * away. For example, item 3 at position 3.25 gives 0.75, and at position 5 it is clamped to 0.
     */
    public final float getItemFocusFraction(int item, float position) {
        return kotlin.ranges.RangesKt.coerceIn(1f - Math.abs(((float)item) - position), 0f, 1f);
    }

    public final float getItemSpan(float fraction) {
        // At fraction 0 the span is smallItemSize plus itemSpacing. At fraction 1 it is
        // maxItemSize plus itemSpacing plus horizontal padding on both sides.
        return this.smallItemSize + (this.maxItemSize - this.smallItemSize) * fraction + this.itemSpacing + this.horizontalSpacing * 2 * fraction;
    }

    public final float getItemSpanAt(int item, float position) {
        return this.getItemSpan(this.getItemFocusFraction(item, position));
    }

    public final float getItemStep() {
        return this.itemStep;
    }

    public final int getItemCountForSize(int size) {
        // Always counts one fully focused item, then adds enough unfocused steps, rounded up, to
        // fill the rest. For example, with size 100, a focused span of 40 and a step of 15, the
        // remainder is 60, which gives 4 steps and a count of 5. Any size up to the focused span
        // gives 1.
        float remaining = ((float)size) - this.getItemSpan(1f);
        int count = remaining <= 0f ? 0 : ((int)Math.ceil(((double)(remaining / this.itemStep))));
        return count + 1;
    }

    public final int getMaxItemPx() {
        return this.maxItemPx;
    }

    public final float interpolateCenter(kotlin.ranges.IntRange window, float position, float[] centers) {
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(centers, "centers");
        // Floors the position and clamps it to the window. For example, with window 2..6 and
        // position 3.4, the item is 3, the fraction is 0.4 and the slot is 1, so the result is
        // centers[1] plus 0.4 of the gap to centers[2].
        int item = kotlin.ranges.RangesKt.coerceIn(((int)Math.floor(((double)position))), window.getFirst(), window.getLast());
        float fraction = kotlin.ranges.RangesKt.coerceIn(position - (((float)item)), 0f, 1f);
        int slot = item - window.getFirst();
        float center = centers[slot];
        // The last item has no neighbour to blend toward, so a position at or past it returns its
        // own center.
        if(item < window.getLast()) {
            if(fraction == 0f) {
                return center;
            }

            ++slot;
            center += (centers[slot] - center) * fraction;
        }

        return center;
    }

    /**
     * Rounded pixel size that moves from smallItemSize to maxItemSize as the fraction goes from 0
     * to 1.
     */
    public final int getStartSizePx(float fraction) {
        return kotlin.math.MathKt.roundToInt(this.smallItemSize + (this.maxItemSize - this.smallItemSize) * fraction);
    }

    /**
     * Same as getStartSizePx, but between minItemSize and largeItemSize.
     */
    public final int getTargetSizePx(float fraction) {
        return kotlin.math.MathKt.roundToInt(this.minItemSize + (this.largeItemSize - this.minItemSize) * fraction);
    }
}
