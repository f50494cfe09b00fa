/*
 * Watches each AppBarLayout child of a CoordinatorLayout and reports, through the callback,
 * whether the bar is fully expanded (top) and whether it is fully collapsed (bottom). It first
 * turns off nested scrolling on the owner's scroll layout. Any other view type is ignored, and any
 * throwable is printed and swallowed.
 */
package newhome;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarScrollSync {
    public static void setupAppBarSync(View view, NestedScrollOwner owner, ScrollEdgeCallback callback) {
        try {
            if(!(view instanceof CoordinatorLayout)) {
                return;
            }

            owner.getScrollLayout().setEnableNestedScroll(false);
            ViewGroup group = (ViewGroup)view;
            int index;
            // Walks the children from last to first, so every AppBarLayout child gets its own
            // listener.
            for(index = group.getChildCount() - 1; true; --index) {
                if(index < 0) {
                    break;
                }

                View child = group.getChildAt(index);
                if(child instanceof AppBarLayout) {
                    ((AppBarLayout)child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                        @Override
                        public void onOffsetChanged(AppBarLayout layout, int offset) {
                            boolean atBottom = true;
                            // An offset of 0 means the bar is fully expanded, since offsets only
                            // go negative as it collapses.
                            boolean atTop = offset >= 0;
                            // The bar counts as at the bottom once the offset uses up the whole
                            // scroll range. For example, with a range of 200, an offset of -200
                            // gives 0 (at bottom) and an offset of -150 gives 50 (not at bottom).
                            if(layout.getTotalScrollRange() + offset > 0) {
                                atBottom = false;
                            }

                            callback.onEdgesChanged(atTop, atBottom);
                        }
                    });
                }
            }
        }
        catch(Throwable error) {
            error.printStackTrace();
        }
    }
}
