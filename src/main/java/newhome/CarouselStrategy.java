/*
 * Builds a Material carousel keyline state from the first child's measured size along the scroll
 * axis. It takes the child's main-axis size and margins, derives a large item size, a clamped
 * small size and a medium size between them, then lists candidate counts of large items from most
 * to fewest. All of these go to KeylineState.create and then through the library helper.
 */
package newhome;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselStrategy extends com.google.android.material.carousel.CarouselStrategy {
    /**
     * These count arrays are passed to the keyline builder. preferSmallItems picks SMALL_ONLY
     * instead of LARGE_THEN_SMALL.
     */
    public static final int[] ONE_ITEM = {1};
    public static final int[] LARGE_THEN_SMALL = {1, 0};
    public static final int[] SMALL_ONLY = {0};
    public final boolean preferSmallItems;

    public CarouselStrategy() {
        this(false);
    }

    @Override
    public com.google.android.material.carousel.KeylineState onFirstChildMeasuredWithMargins(com.google.android.material.carousel.Carousel containerSize, View view) {
        float containerHeight = containerSize.getContainerHeight();
        float containerWidth = containerSize.isHorizontal() ? containerSize.getContainerWidth() : containerHeight;
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        float margin = (float) (marginLayoutParams.topMargin + marginLayoutParams.bottomMargin);
        float measuredHeight = (float) view.getMeasuredHeight();
        if (containerSize.isHorizontal()) {
            margin = (float) (marginLayoutParams.leftMargin + marginLayoutParams.rightMargin);
            measuredHeight = (float) view.getMeasuredWidth();
        }
        float minSize = com.google.android.material.carousel.a.d(view.getContext()) + margin;
        float maxSize = com.google.android.material.carousel.a.c(view.getContext()) + margin;
        // The large item is the child plus its margins, capped at the container length.
        float itemSize = Math.min(measuredHeight + margin, containerWidth);
        // A third of the child's size plus margin, kept between the same min and max bounds
        // computed above.
        float clamp = MathUtils.clamp((measuredHeight / 3.0f) + margin, com.google.android.material.carousel.a.d(view.getContext()) + margin, com.google.android.material.carousel.a.c(view.getContext()) + margin);
        float midSize = (itemSize + clamp) / 2.0f;
        int[] oneItem = ONE_ITEM;
        int[] counts = this.preferSmallItems ? SMALL_ONLY : LARGE_THEN_SMALL;
        // Space left after the medium and single items, divided by the large size and floored,
        // with at least 1.
        int minCount = (int) Math.max(1.0, Math.floor((containerWidth - com.google.android.material.carousel.a.e(counts) * midSize - com.google.android.material.carousel.a.e(oneItem) * maxSize) / itemSize));
        // Example: container 1000 and large item 300 gives ceil(3.33) = 4.
        int maxCount = (int) Math.ceil((double) (containerWidth / itemSize));
        int countRange = (maxCount - minCount) + 1;
        int[] candidateCounts = new int[countRange];
        // Counts run downward from maxCount. Example: maxCount 4 and minCount 2 give {4, 3, 2}.
        for (int i = 0; i < countRange; i++) {
            candidateCounts[i] = maxCount - i;
        }
        return com.google.android.material.carousel.a.a(view.getContext(), margin, containerWidth, KeylineState.create(containerWidth, clamp, minSize, maxSize, oneItem, midSize, counts, itemSize, candidateCounts));
    }

    public CarouselStrategy(boolean preferSmallItems) {
        this.preferSmallItems = preferSmallItems;
    }
}
