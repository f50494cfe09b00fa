/*
 * Pages a horizontal RecyclerView one item at a time with a PagerSnapHelper, with optional endless
 * looping and a timed auto-advance. Looping wraps the given adapter in LoopAdapter, which reports
 * a very large count and maps positions back modulo the real count. onScrolled turns the first
 * visible item into a position and offset for the PageChangeListener and updates currentPage when
 * an item is aligned. autoScrollTask reads currentPage to move one page on every 4 s through
 * MainHandler. Touch events and attach/detach stop and restart that cycle, and only the
 * two-argument setAdapter sets loopEnabled and resets currentPage.
 */
package com.sylara.wallet.newhome.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.wallet.core.utils.MainHandler;

import java.lang.ref.WeakReference;

import newhome.RecyclerViewUtils;

/**
 * 一个支持循环的ViewPager
 */
public class PagerRecyclerView extends RecyclerView {

    /**
     * Snaps every drag or fling to a single page once attached in setupRecyclerView.
     */
    public final PagerSnapHelper helper = new PagerSnapHelper(); // 魔术一样支持Pager

    /**
     * Single listener; registerPagerCallback replaces any earlier one.
     */
    public PageChangeListener pageCallback;
    /**
     * Adapter position of the last aligned page. In loop mode this is the wrapper position, not
     * the real index.
     */
    public int currentPage = 0;
    /**
     * True between startAutoScroll and stopAutoScroll. While set, scroll-state changes are not
     * reported to the callback.
     */
    public boolean autoScrolling = false;
    public boolean userTouching = false;
    public boolean userInputEnabled = true;
    public boolean loopEnabled = false;
    /**
     * Records that a touch stopped auto scroll, so a release restarts it only in that case.
     */
    public boolean pausedByTouch = false;
    /**
     * Weak reference to this view, handed to RecyclerViewUtils by the task.
     */
    public WeakReference<PagerRecyclerView> recyclerRef = new WeakReference<>(PagerRecyclerView.this);
    /**
     * Every 4000 ms this smooth-scrolls to currentPage + 1 over 500 ms. It skips the scroll while
     * the user is touching, when stopped, when there is no adapter, or in loop mode with fewer
     * than 2 real items. It always reposts itself, so the cycle only ends through removeCallbacks
     * in stopAutoScroll or when the view is detached.
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (loopEnabled) {
                if (getAdapter() != null
                        && getAdapter() instanceof LoopAdapter
                        && ((LoopAdapter) getAdapter()).getRealItemCount() > 1
                        && !userTouching
                        && autoScrolling
                        && recyclerRef.get() != null) {
                    // Example: looping with 3 real items and currentPage 5 scrolls to wrapper
                    // position 6, passing the real count 3 alongside.
                    RecyclerViewUtils.smoothScrollToGridPosition(recyclerRef.get(), currentPage + 1, ((LoopAdapter) getAdapter()).getRealItemCount(), 500L);
                }

            } else if (getAdapter() != null
                    && !userTouching
                    && autoScrolling
                    && recyclerRef.get() != null) {
                // 正在操作或者没有item不进行自动滚动
                RecyclerViewUtils.smoothScrollToGridPosition(recyclerRef.get(), currentPage + 1, getAdapter().getItemCount(), 500L);
            }
            MainHandler.getInstance().postDelayed(autoScrollTask, 4000L);
        }
    };

    public Context context;

    public PagerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PagerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupRecyclerView();
    }

    /**
     * The horizontal LinearLayoutManager set here is the type that onScrolled casts to. The scroll
     * listener is registered last.
     */
    private void setupRecyclerView() {
        // 加入魔术
        helper.attachToRecyclerView(this);

        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        registerScrollListener();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (userInputEnabled) {
            // Touching pauses auto scroll, and lifting or cancelling restarts it if the touch paused
            // it, so the next auto step comes 4 s after release. While input is disabled, touches
            // never change the auto-scroll state.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    userTouching = true;
                    pausedByTouch |= autoScrolling;
                    stopAutoScroll();
                    break;
                case MotionEvent.ACTION_MOVE:
                    userTouching = true;
                    pausedByTouch |= autoScrolling;
                    stopAutoScroll();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    userTouching = false;
                    if (pausedByTouch) {
                        pausedByTouch = false;
                        startAutoScroll();
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Adds the one scroll listener that turns RecyclerView scrolling into pager callbacks.
     */
    public final void registerScrollListener() {
        addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Auto steps are hidden from state callbacks, so only user-driven drags and
                // settles are reported.
                if (pageCallback != null && !autoScrolling) {
                    pageCallback.onPageScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LayoutManager lm = PagerRecyclerView.this.getLayoutManager();
                if (lm == null) {
                    return;
                }
                int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                if (position == -1) {
                    return;
                }

                View itemView = lm.findViewByPosition(position);
                if (itemView == null) {
                    return;
                }

                // Share of the first visible item scrolled off the left edge, capped at 1. E.g.
                // left -270 with width 1080 gives 0.25, and an aligned item gives 0.
                float offset = Math.min(1, Math.abs((float) itemView.getLeft() / itemView.getWidth()));

                if (pageCallback != null) {
                    pageCallback.onPageScrolled(position, offset);
                    // This fires when an aligned page differs from currentPage, and on every
                    // aligned frame while currentPage is 0. In loop mode currentPage stays the
                    // wrapper position, and the listener gets it modulo the real count.
                    if (offset == 0 && (currentPage != position || currentPage == 0)) {
                        currentPage = position;
                        // Example: looping with 4 real items and aligned wrapper position 9
                        // reports real page 1.
                        pageCallback.onPageSelected(loopEnabled ? currentPage % ((LoopAdapter) getAdapter()).getRealItemCount() : currentPage);
                    }
                }


            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // With input disabled this list neither intercepts nor consumes touches, so it cannot be
        // dragged.
        return userInputEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return userInputEnabled && super.onTouchEvent(e);
    }

    public void registerPagerCallback(PageChangeListener callback) {
        pageCallback = callback;
    }

    /**
     * In loop mode the adapter is wrapped in LoopAdapter. onScrolled casts to LoopAdapter whenever
     * loopEnabled is set, so the flag must match the adapter given here.
     */
    public void setAdapter(@NonNull Adapter mAdapter, boolean enableLoop) {
        if (enableLoop) {
            super.setAdapter(new LoopAdapter(mAdapter));
        } else {
            super.setAdapter(mAdapter);
        }
        loopEnabled = enableLoop;
        currentPage = 0;
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    /**
     * Does nothing if already running, so repeated calls cannot queue a second cycle. The first
     * step comes 4 s later.
     */
    public void startAutoScroll() {
        if (!autoScrolling) {
            autoScrolling = true;
            MainHandler.getInstance().postDelayed(autoScrollTask, 4000);
        }
    }

    /**
     * Clears the flag and any pending step; it can be called when auto scroll is not running.
     */
    public void stopAutoScroll() {
        autoScrolling = false;
        MainHandler.getInstance().removeCallbacks(autoScrollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto scroll that was on when the view left the window carries on when it comes back.
        if (autoScrolling) {
            MainHandler.getInstance().removeCallbacks(autoScrollTask);
            MainHandler.getInstance().postDelayed(autoScrollTask, 4000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the pending task is dropped; autoScrolling is kept for the next attach.
        MainHandler.getInstance().removeCallbacks(autoScrollTask);
    }

    /**
     * Forwards view creation and binding to the wrapped adapter, folding positions modulo its item
     * count.
     */
    public static class LoopAdapter extends Adapter {
        public Adapter wrappedAdapter;

        public LoopAdapter(Adapter adapter) {
            wrappedAdapter = adapter;
            // Each real item stands at many wrapper positions, so any change refreshes the whole
            // wrapper.
            wrappedAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        public int getRealItemCount() {
            return wrappedAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            // 0 and 1 real items are passed through, so a single item never loops. 2 or more give
            // Integer.MAX_VALUE positions.
            if (wrappedAdapter.getItemCount() == 0) {
                return 0;
            } else if (wrappedAdapter.getItemCount() == 1) {
                return 1;
            } else {
                return Integer.MAX_VALUE;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Example: with 3 real items, wrapper position 7 binds real position 1.
            wrappedAdapter.onBindViewHolder(holder, position % wrappedAdapter.getItemCount());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * PagerRecyclerView 分页回调接口
     */
    public interface PageChangeListener {
        /**
         * Pager页面状态回调
         *
         * @param state 状态
         */
        void onPageScrollStateChanged(int state);

        /**
         * Pager手动滚动过程中回调
         *
         * @param position     页面位置
         * @param posOffset    手势偏移
         */
        void onPageScrolled(int position, float posOffset);

        /**
         * Pager已经选中
         *
         * @param position 真实位置
         */
        void onPageSelected(int position);
    }
}
