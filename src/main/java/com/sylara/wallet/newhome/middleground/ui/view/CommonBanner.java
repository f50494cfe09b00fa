/*
 * Wraps a FocusImageViewGroup carousel and a row of indicator dots in a vertical LinearLayout.
 * Each constructor inflates the layout and sizes the carousel to the display width minus
 * horizontal padding, at a fixed width:height ratio that is applied again whenever padding
 * changes. refresh drops null entries and hides the banner when nothing is left. It then hands the
 * list to the carousel, rebuilds the dots when their count no longer matches, and registers a
 * listener that selects the dot for the page the carousel reports.
 */
package com.sylara.wallet.newhome.middleground.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Px;

import com.baidu.apollon.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import newhome.CardConstants;
import newhome.DrawableRes3;
import cn.evterel.app.R;
import newhome.LayoutIds;
import newhome.ViewIds2;

public class CommonBanner extends LinearLayout {

    /**
     * Width term of the aspect ratio: the carousel height is its width times HEIGHT_SCALE divided
     * by this value.
     */
    public static final int WIDTH_SCALE = 750;

    /**
     * Height term of the same ratio, read once from the integer resource banner_height_override.
     */
    public static final int HEIGHT_SCALE = ((CardConstants.WalletResources) null)
            .getInteger2(R.integer.banner_height_override);

    public FocusImageViewGroup focusGroup;

    public LinearLayout indicatorLayout;

    public View rootView;

    /**
     * Last ratio accepted by setBannerScale, kept so setPadding can resize with the same ratio.
     */
    public int scaleWidth = WIDTH_SCALE;

    public int scaleHeight = HEIGHT_SCALE;



    public final void initViews() {
        this.setOrientation(LinearLayout.VERTICAL);
        // With a non-null root, inflate attaches the layout to this view and returns that root, so
        // rootView is the banner itself.
        rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.view_common_banner, this);
        focusGroup = rootView.findViewById(ViewIds2.banner);
        indicatorLayout = rootView.findViewById(ViewIds2.indicator);
        // Must follow the lookups above, because setBannerScale does nothing while focusGroup is
        // null.
        setBannerScale(WIDTH_SCALE, HEIGHT_SCALE);
    }

    public View getSkinBackground(){
        return focusGroup;
    }
    /**
     * Reports ready when there is no carousel; otherwise it defers to the carousel's per-cell
     * drawable check.
     */
    public boolean isImageAllReady(){
     return focusGroup == null || focusGroup.isImageAllReady();
    }
    /**
     * Replaces the fixed pixel size set by setBannerScale; a later setPadding or setBannerScale
     * call sets a fixed size again.
     */
    public void matchParent(){
        focusGroup.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        focusGroup.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        focusGroup.requestLayout();
    }
    /**
     * Nulls are removed from the caller's list in place, so the list passed in is changed.
     */
    public void refresh(List<FocusImageViewGroup.FocusImageBean> imageBeans) {
        if (imageBeans == null) {
            imageBeans = new ArrayList<>();
        }
        for (Iterator<FocusImageViewGroup.FocusImageBean> iterator = imageBeans.iterator(); iterator.hasNext(); ) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        if (imageBeans.isEmpty()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        ///banner配置
        focusGroup.setFocusConfigInfo(imageBeans);
        // Dots are rebuilt only when their count differs from the list size. With one item no dots
        // are created, so the counts stay unequal and the row is rebuilt and hidden on every call.
        // Example: three items give three 9×2 dp dots, with the first one selected.
        if (indicatorLayout.getChildCount() == 0 || indicatorLayout.getChildCount() != imageBeans.size()) {
            indicatorLayout.removeAllViews();
            int width = DisplayUtils.dip2px(getContext(), 9.0f);
            int height = DisplayUtils.dip2px(getContext(), 2.0f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            if (imageBeans.size() > 1) {
                int index = 0;
                while (index < imageBeans.size() && index < FocusImageViewGroup.FOCUS_IMAGE_MAX) {
                    View flag = new View(getContext());
                    flag.setBackgroundResource(DrawableRes3.wallet_indicator_selector);
                    flag.setSelected(index == 0);
                    indicatorLayout.addView(flag, params);
                    // Each dot after the first gets a new params object with a 5 dp left margin,
                    // so the first dot sits flush and the rest are spaced out.
                    params = new LinearLayout.LayoutParams(width, height);
                    params.leftMargin = DisplayUtils.dip2px(getContext(), 5.0f);
                    index++;
                }
                indicatorLayout.setVisibility(View.VISIBLE);
            } else {
                indicatorLayout.setVisibility(View.GONE);
            }
        }
        // The carousel calls this at once with its current page, then again each time a scroll
        // starts. The loop stops at the smaller of pageCount and the dot count, so pages beyond
        // the dots select nothing.
        focusGroup.setCurrFocusImagePos(new FocusImageViewGroup.CurrPosListener() {

            @Override
            public void setCurrPos(int currPage, int pageCount) {
                for (int i = 0; i < pageCount && i < indicatorLayout.getChildCount(); i++) {
                    if (indicatorLayout.getChildAt(i) != null) {
                        indicatorLayout.getChildAt(i).setSelected(i == currPage);
                    }
                }
            }

        });
    }

    /**
     * 设置banner的宽高
     */
    @Deprecated
    public void setBannerScale(int sWidth, int sHeight) {
        // Height follows the ratio from the usable width: a 1080 px display with no padding and a
        // 750:300 ratio gives 1080 * 300 / 750 = 432 px. Non-positive terms or a missing carousel
        // leave everything unchanged, and the ratio is stored only after the new size is applied.
        if (sWidth <= 0 || sHeight <= 0 || focusGroup == null){
            return;
        }
        try {
            int width = DisplayUtils.getDisplayWidth(getContext()) - this.getPaddingLeft() - this.getPaddingRight();
            int height = width * sHeight / sWidth;
            focusGroup.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            scaleWidth = sWidth;
            scaleHeight = sHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Usable width depends on horizontal padding, so the carousel is resized with the stored ratio
     * after every padding change.
     */
    @Override
    public void setPadding(@Px int left, @Px int top, @Px int right, @Px int bottom) {
        super.setPadding(left, top, right, bottom);
        setBannerScale(scaleWidth, scaleHeight);
    }

    /**
     * Every constructor ends in initViews, so the child views exist as soon as construction
     * returns.
     */
    public CommonBanner(Context context) {
        super(context);
        initViews();
    }

    public CommonBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommonBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

}
