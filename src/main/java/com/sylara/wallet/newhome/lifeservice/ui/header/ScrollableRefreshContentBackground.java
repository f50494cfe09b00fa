/*
 * Keeps a content view behind a RecyclerView moving with the list by setting that view's top
 * margin to the negative of the list's scroll offset. On most scroll events it simply subtracts dy
 * from the margin; every third event, and the first scroll after any adapter change, instead
 * recomputes the exact offset from the layout manager so that errors from summing dy do not build
 * up. start must be called after the adapter is set. The host must use
 * ComputedVerticalScrollOffsetLayoutManager and the content view must carry FrameLayout layout
 * params, or the casts fail.
 */
package com.sylara.wallet.newhome.lifeservice.ui.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动刷新部分
 */
public class ScrollableRefreshContentBackground extends RecyclerView.OnScrollListener {

    private View mRealContentView;
    private RecyclerView hostView;
    /**
     * Counts scroll events since the last full recompute; 0 means the next event recomputes, and
     * starting at 1 makes the first two events incremental.
     */
    private int mFullCheckCount = 1;

    public ScrollableRefreshContentBackground(View realView, RecyclerView hostView) {
        mRealContentView = realView;
        this.hostView = hostView;
    }

    private void updateBg() {
        // Forces a full recompute on the next scroll, since inserted, removed or resized items
        // shift the offset in ways dy does not show.
        mFullCheckCount = 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRealContentView.getLayoutParams();

        ComputedVerticalScrollOffsetLayoutManager computedVerticalScrollOffsetLayoutManager = ((ComputedVerticalScrollOffsetLayoutManager) hostView.getLayoutManager());
        int scrollY = computedVerticalScrollOffsetLayoutManager.getScrollY();
        if (mFullCheckCount == 0) {
            // getScrollY returns -1 before the layout manager has been measured, and the margin is
            // then left unchanged.
            if (scrollY >= 0)
                layoutParams.topMargin = -scrollY;

        } else {
            layoutParams.topMargin -= dy;
        }

        mFullCheckCount++;
        // Wraps the counter so one event in three is exact: starting from 0, events go full,
        // incremental, incremental, then full again.
        if (mFullCheckCount >= FULL_CHECK_LOOP)
            mFullCheckCount = 0;

        mRealContentView.requestLayout();
    }


    private final static int FULL_CHECK_LOOP = 3;

    public void start() {
        hostView.addOnScrollListener(this);
        hostView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateBg();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                updateBg();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                updateBg();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                updateBg();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                updateBg();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                updateBg();
            }
        });
    }

    public static class ComputedVerticalScrollOffsetLayoutManager extends LinearLayoutManager {

        private RecyclerView.Recycler mRecycler;

        public ComputedVerticalScrollOffsetLayoutManager(Context context) {
            super(context);
            setSmoothScrollbarEnabled(false);
        }

        /**
         * Sums the decorated heights and margins of every item above the first visible one, then
         * adds how far that item's top has scrolled past. With no padding, two 100 px items above
         * it and the first visible top at -30 px, the result is 200 + 30 = 230.
         */
        public int getScrollY() {
            if (mRecycler == null) {
                return -1;
            }

            int top = getPaddingTop();
            int pos = findFirstVisibleItemPosition();
            if (pos >= 0 && pos < getItemCount()) {
                for (int i = 0; i < pos; i++) {
                    // Items above the screen are obtained from the recycler, measured if they have
                    // no height yet, and handed back, so each call costs time in proportion to the
                    // first visible position.
                    View child = mRecycler.getViewForPosition(i);
                    if (child != null) {
                        int childHeight = child.getMeasuredHeight();
                        if (childHeight <= 0) {
                            measureChildWithMargins(child, 0, 0);

                        }
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                        top += layoutParams.topMargin + getDecoratedMeasuredHeight(child) + layoutParams.bottomMargin;
                        mRecycler.recycleView(child);
                    }
                }


                View child = findViewByPosition(pos);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                top += layoutParams.topMargin - getDecoratedTop(child);
            }
            return top;
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            // Keeps the recycler from the latest measure pass for getScrollY, which returns -1
            // until the first pass.
            mRecycler = recycler;
        }
    }
}
