/*
 * Makes a pager whose height follows the measured height of its pages. Its adapter must extend the
 * nested DynamicHeightPagerAdapter. That adapter keeps each live page view in a list indexed by
 * position and records the largest height each position has ever measured. While idle, onMeasure
 * remeasures every held page and forces the current page's recorded height. While a swipe is under
 * way, the page-change listener writes a height blended between the two visible pages into the
 * layout params. A reflective tweak on attach and a conditional detach keep the pager's position
 * when it leaves and rejoins the window.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view.FinanceSwitchInsuranceTabCard.ViewPager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicHeightViewPager extends NoScrollViewPager {
    private static final String TAG = "DynamicHeightViewPagerTAG";
    protected ViewPagerScroller mPagerScroller;
    protected DynamicHeightPagerAdapter mDHAdapter;
    /**
     * Becomes true at the first onPageScrolled callback; from then on onMeasure no longer forces
     * the recorded height, and the layout params written by the scroll listener decide it.
     */
    private boolean isScroll = false;

    public DynamicHeightViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public DynamicHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPagerScroller = new ViewPagerScroller(getContext());
        mPagerScroller.initViewPagerScroll(this);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
               isScroll = true;
                if (mDHAdapter != null) {
                    // Linear blend of the two adjacent pages' heights by the swipe fraction:
                    // heights 200 and 400 at offset 0.25 give 0.75*200 + 0.25*400 = 250. Past the
                    // last page getHeight returns 0, so the blend heads toward 0.
                    int currentHeight = (int) ((1 - positionOffset) * mDHAdapter.getHeight(position) + positionOffset * mDHAdapter.getHeight(position + 1));
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = currentHeight;
                    setLayoutParams(params);
                    requestLayout();
                }
            }
        });

        // Asks for one extra layout pass after the first global layout, when the pages have been
        // added and can be measured, then unregisters itself so it runs only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                requestLayout();
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Forces ViewPager's private first-layout flag to false after the superclass attach,
            // then reselects the current page so it is positioned at once rather than on the next
            // layout. Any reflection failure is printed and the attach goes on.
            Field firstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
            firstLayout.setAccessible(true);
            firstLayout.set(this, false);
            setCurrentItem(getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The superclass detach handling runs only when the context is an Activity that is
        // finishing. On any other detach, including a non-Activity context, it is skipped.
        if (getContext() != null && getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            super.onDetachedFromWindow();
        }

    }


    @Override

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no dynamic-height adapter the pager measures like a plain ViewPager.
        if (mDHAdapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // All held pages are remeasured on every pass, so recorded heights stay current. A
        // recorded height of 0 (unmeasured or empty page) falls back to the incoming spec.
        mDHAdapter.measureHeight(widthMeasureSpec);
        Integer height = mDHAdapter.getHeight(getCurrentItem());
        if (height != null && height != 0 && !isScroll) {
            getCurrentItem();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Only a DynamicHeightPagerAdapter is kept for height tracking. Any other adapter is set
        // on the pager but leaves mDHAdapter as it was.
        if (adapter instanceof DynamicHeightPagerAdapter) {
            this.mDHAdapter = (DynamicHeightPagerAdapter) adapter;
        }
    }

    /**
     * Subclasses supply pages through instantiateView and destroyView. The final instantiateItem
     * and destroyItem add and remove the views and keep mItems in step. Recorded heights only
     * grow: a page measured at 300 and later at 200 keeps 300.
     */
    public static abstract class DynamicHeightPagerAdapter extends PagerAdapter {

        //记录每个View的高度
        private HashMap<Integer, Integer> mRecordHeight = new HashMap<Integer, Integer>();

        /**
         * Indexed by page position, holding null for positions whose view is not currently
         * instantiated.
         */
        protected List<View> mItems = new ArrayList<View>();

        @NonNull
        @Override
        public final Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The returned view is added to the container here, so instantiateView must return a
            // view that has no parent yet.
            View view = instantiateView(container, position);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Store by page position, padding the list with empty slots as needed.
            while (mItems.size() <= position) {
                mItems.add(null);
            }
            mItems.set(position, view);
            return view;
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // destroyView runs while the view is still in the container; removal follows.
            destroyView(container, position, object);
            container.removeView((View) object);
            // Clears the slot for that position, guarded against an out-of-range position.
            if (position < mItems.size() && mItems.get(position) != null) {
                mItems.set(position, null);
            }

        }

        public abstract void destroyView(@NonNull ViewGroup container, int position, @NonNull Object object);

        public abstract View instantiateView(@NonNull ViewGroup container, int position);

        /**
         * Keys run from 0 up to the item count because measureHeight records every index, so the
         * size check bounds the lookup. Positions never measured, and negative ones, yield 0.
         */
        public Integer getHeight(int position) {
            if (position < mRecordHeight.size() && mRecordHeight.get(position) != null) {
                return mRecordHeight.get(position);
            } else {
                return 0;
            }
        }


        /**
         * Takes the pager's width spec and leaves height unspecified, so each page reports its
         * natural height.
         */
        public void measureHeight(int widthMeasureSpec) {
            if (mItems != null) {
                for (int i = 0; i < mItems.size(); i++) {
                    int itemH = 0;
                    View view = mItems.get(i);
                    //判断 view 是否是 ViewGroup
                    if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        // A ViewGroup page's height is the sum of its children's heights, as if
                        // they were stacked vertically. The group's own padding is not added.
                        for (int j = 0; j < group.getChildCount(); j++) {
                            View childAt = group.getChildAt(j);
                            if (childAt != null) {
                                childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                                itemH += childAt.getMeasuredHeight();
                            }
                        }
                    } else if (view != null) {
                        view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        itemH = view.getMeasuredHeight();
                    }

                    //记录 position 对应 view 的高度
                    Integer height = mRecordHeight.get(i);
                    // A null slot measures as 0, so it never lowers a height recorded earlier for
                    // that position.
                    if (height != null) {
                        mRecordHeight.put(i, Math.max(height, itemH));
                    } else {
                        mRecordHeight.put(i, itemH);
                    }
                }
            }
        }
    }
}
