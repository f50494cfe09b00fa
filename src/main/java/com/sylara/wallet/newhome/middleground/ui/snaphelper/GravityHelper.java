/*
 * Works out which child of a linear RecyclerView to snap to and how far to scroll so that it lines
 * up with one edge. The edge is chosen by gravity: start, end, top or bottom. attachToRecyclerView
 * must run first, because the distance, snap and scroll methods dereference the stored
 * recyclerView. findSnapView picks the child closest to the gravity edge and records its adapter
 * position. calculateScrollDistance turns a child into an x/y scroll, with direction flipped under
 * right-to-left layouts and reversed layouts. scrollToTarget uses that distance when the target is
 * laid out, and otherwise falls back to the RecyclerView's own position scrolling.
 */
package com.sylara.wallet.newhome.middleground.ui.snaphelper;

import android.view.Gravity;
import android.view.View;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class GravityHelper {
    public int gravity;
    public boolean allowEndSnap;

    /**
     * Set only in attachToRecyclerView and only for START or END gravity, from the default
     * locale's direction; it stays false for TOP and BOTTOM.
     */
    public boolean isRtl;
    /**
     * Written by findSnapView: whether a view was found and, if so, that view's adapter position.
     */
    public boolean snapFound;
    /**
     * Subtracted as a pixel offset from the start distance in horizontal start-side alignment;
     * setTargetPosition sets it.
     */
    public int targetPosition;
    public int snapPosition;

    public RecyclerView recyclerView;

    /**
     * Created once for the first layout manager passed to the getters and reused after that.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    /**
     * @param gravity       START | END | TOP | BOTTOM constant
     * @param allowEndSnap  allow snapping to last child
     * @param callback      not used
     */
    public GravityHelper(int gravity, boolean allowEndSnap, final GravitySnapHelper.a callback) {
        // Any other value, including a combined mask such as START | TOP, is rejected.
        if (gravity != Gravity.START && gravity != Gravity.END &&
                gravity != Gravity.BOTTOM && gravity != Gravity.TOP) {
            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }
        this.allowEndSnap = allowEndSnap;
        this.gravity = gravity;
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Clears any fling listener already set on the list.
            recyclerView.setOnFlingListener(null);
            if (gravity == Gravity.START || gravity == Gravity.END) {
                isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                        == ViewCompat.LAYOUT_DIRECTION_RTL;
            }
            this.recyclerView = recyclerView;

        }
    }

    public void setAllowEndSnap(boolean enable) {
        this.allowEndSnap = enable;
    }

    /**
     * Returns {dx, dy}. Both stay 0 for layout managers that are not linear and on any axis the
     * manager cannot scroll.
     */
    public int[] calculateScrollDistance(RecyclerView.LayoutManager layoutManager, View view) {
        int[] targetView = new int[2];

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

            if (linearLayoutManager.canScrollHorizontally()) {
                // The start side is START in left-to-right layouts and END in right-to-left ones;
                // every other case aligns to the end edge.
                if (isRtl && gravity == Gravity.END || !isRtl && gravity == Gravity.START) {
                    targetView[0] = distanceToStart(view, linearLayoutManager, getHorizontalHelper(linearLayoutManager)) -
                            targetPosition;
                } else {
                    targetView[0] = distanceToEnd(view, linearLayoutManager, getHorizontalHelper(linearLayoutManager));
                }
            } else {
                targetView[0] = 0;
            }
            if (linearLayoutManager.canScrollVertically()) {
                // Every gravity other than TOP, including START and END, aligns a vertical list to
                // its end.
                if (gravity == Gravity.TOP) {
                    targetView[1] = distanceToStart(view, linearLayoutManager, getVerticalHelper(linearLayoutManager));
                } else {
                    targetView[1] = distanceToEnd(view, linearLayoutManager, getVerticalHelper(linearLayoutManager));

                }
            } else {
                targetView[1] = 0;
            }

        } else {
            return targetView;
        }

        return targetView;
    }

    /**
     * Distance between the view's decorated end and the container's end.
     */
    public final int distanceToEnd(View targetView, LinearLayoutManager lm, OrientationHelper helper) {
        final int childEnd = helper.getDecoratedEnd(targetView);
        final int containerEnd = helper.getEnd();
        // The special case below applies only to the first or last item when the list draws into
        // its padding.
        int pos = recyclerView.getChildLayoutPosition(targetView);

        if ((pos == 0 && (isRtl || lm.getReverseLayout()) ||
                pos == lm.getItemCount() - 1 && (!isRtl || lm.getReverseLayout())) && !recyclerView.getClipToPadding()) {

            final int containerStart = helper.getEndAfterPadding();
            // containerSize is the midpoint between the end and the end after padding. With an end
            // of 1000 and an end after padding of 960 it is 980: a child ending at 970 returns 10,
            // and one ending at 990 returns -10.
            final int containerSize = containerEnd - (containerEnd - containerStart) / 2;
            final int childStart = helper.getDecoratedEnd(targetView);

            if (childStart < containerSize) {
                return childStart - containerStart;
            } else {
                return childEnd - containerEnd;
            }
        }
        return childEnd - containerEnd;
    }

    public final int distanceToStart(View targetView, LinearLayoutManager lm, OrientationHelper helper) {
        final int childStart = helper.getDecoratedStart(targetView);
        final int containerStart = helper.getStartAfterPadding();
        int pos = recyclerView.getChildLayoutPosition(targetView);

        if ((pos == 0 && (!isRtl || lm.getReverseLayout()) ||
                pos == lm.getItemCount() - 1 && (isRtl || lm.getReverseLayout())) && !recyclerView.getClipToPadding()) {

            // For an edge item, the threshold is half the start padding. With padding 40, a child
            // starting at 30 returns -10 and one starting at 10 returns 10.
            return childStart >= containerStart / 2 ? childStart - containerStart : childStart;
        } else {
            // Outside the edge case the distance is taken from coordinate 0, not from the start
            // after padding.
            return helper.getDecoratedStart(targetView);
        }
    }

    public void setTargetPosition(int position) {
        targetPosition = position;
    }

    public final View findClosestView(LinearLayoutManager lm, OrientationHelper helper, boolean fromStart) {
        if (lm.getChildCount() == 0)
            return null;
        // Once the list is already at its far limit, no view is returned unless end snapping is
        // allowed.
        if (isAtLimit(lm) && !allowEndSnap)
            return null;

        int closest = Integer.MAX_VALUE;
        View closestView = null;

        for (int i = 0; i < lm.getChildCount(); i++) {
            View view = lm.getChildAt(i);
            int distance;
            // Measures start-aligned children from coordinate 0 and end-aligned ones from the
            // helper's end. Right-to-left layouts swap the two.
            if (fromStart && !isRtl || !fromStart && isRtl)
                distance = Math.abs(helper.getDecoratedStart(view));
            else
                distance = Math.abs(helper.getDecoratedEnd(view) - helper.getEnd());

            // The strict comparison keeps the earlier child when two children are at the same
            // distance.
            if (distance < closest) {
                closest = distance;
                closestView = view;
            }
        }
        return closestView;
    }

    public View findSnapView(RecyclerView.LayoutManager lm) {
        if (!(lm instanceof LinearLayoutManager)) {
            return null;
        }

        View snapView = null;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lm;

        switch (gravity) {
            case Gravity.START:
                snapView = findClosestView(linearLayoutManager, getHorizontalHelper(linearLayoutManager), true);
                break;
            case Gravity.END:
                snapView = findClosestView(linearLayoutManager, getHorizontalHelper(linearLayoutManager), false);
                break;
            case Gravity.TOP:
                snapView = findClosestView(linearLayoutManager, getVerticalHelper(linearLayoutManager), true);
                break;
            case Gravity.BOTTOM:
                snapView = findClosestView(linearLayoutManager, getVerticalHelper(linearLayoutManager), false);
                break;
            default:
                break;
        }

        snapFound = snapView != null;
        if (snapFound) {
            // Adapter position, not layout position, so it still refers to the item after adapter
            // changes.
            snapPosition = recyclerView.getChildAdapterPosition(snapView);
        }

        return snapView;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    public final boolean isAtLimit(LinearLayoutManager lm) {
        if (!lm.getReverseLayout() && gravity == Gravity.START ||
                lm.getReverseLayout() && gravity == Gravity.END) {
            // START on a forward list, or END on a reversed one, is at its limit when the last
            // item is fully visible; every other gravity checks whether the first item is fully
            // visible.
            return lm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1;
        } else {
            return lm.findFirstCompletelyVisibleItemPosition() == 0;
        }
    }

    public final void scrollToTarget(int targetPosition, boolean smooth) {
        if (recyclerView.getLayoutManager() == null) {
            return;
        }

        // A holder exists only when the item is laid out, which is what lets its exact distance be
        // measured.
        RecyclerView.ViewHolder targetHolder = recyclerView.findViewHolderForAdapterPosition(targetPosition);
        if (targetHolder != null) {
            int[] scrollDistance = calculateScrollDistance(recyclerView.getLayoutManager(), targetHolder.itemView);
            if (smooth) {
                recyclerView.smoothScrollBy(scrollDistance[0], scrollDistance[1]);
            } else {
                recyclerView.scrollBy(scrollDistance[0], scrollDistance[1]);
            }
        } else {
            // For an item that is not laid out, the RecyclerView scrolls it into view without this
            // helper's gravity alignment.
            if (smooth) {
                recyclerView.smoothScrollToPosition(targetPosition);
            } else {
                recyclerView.scrollToPosition(targetPosition);
            }
        }
    }

    public void smoothScrollToPosition(int targetPosition) {
        scrollToTarget(targetPosition, true);
    }

    public void scrollToPosition(int targetPosition) {
        scrollToTarget(targetPosition, false);
    }
}
