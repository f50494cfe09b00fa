/*
 * A LinearLayoutManager whose smooth scrolls run at a fixed time per inch, with a new
 * LinearSmoothScroller built for each request; orientation and reverseLayout pass straight to the
 * parent.
 */
package newhome;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SlowScrollLayoutManager extends LinearLayoutManager {

    public SlowScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // 100 ms per inch of scrolled distance
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics metrics) {
                // Example: at densityDpi 480 this is about 0.208 ms per pixel, so 1000 pixels take
                // roughly 208 ms.
                return 100f / metrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
