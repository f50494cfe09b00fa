/*
 * Builds a vertical list of rows, one ManagementItemView for each non-null Credit in a LifeItem's
 * manages array. setData resets the counters, removes the earlier rows and walks the array.
 * isCurrentType filters out nulls and also advances mAreaCount, so each row gets its 1-based
 * position, and isFirstGolden turns true when the first counted entry has line_type "1". Each row
 * styles itself golden or gray, reports exposure stats after layout together with its text's line
 * count, and on tap notifies the inherited viewClickListener, dispatches its action and reports a
 * float-layer stat. getAreaCount and isFirstGolden report the results of the last setData that got
 * past its early return.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.IViewClickListener;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import java.util.HashMap;
import java.util.Map;

import newhome.ActionDispatcher;
import newhome.ArrayUtils;
import newhome.ClickBinder;
import newhome.WalletColors;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.LoanGuideController;
import newhome.StatReporter;
import newhome.ViewIds2;

public class ManagementAreaView extends AbstractLoanAreaView {

    /**
     * Passed as the view name to viewClickListener on every row tap.
     */
    public static final String NAME = "经营条";
    public static final String STATUS_ONE = "1";
    public static final String STATUS_ZERO = "0";
    public static final String STATUS_TWO = "2";
    public static final String STATUS_THREE = "3";
    private static final String TAG = "ManagementAreaViewTAG";
    private static final int MAX_COUNT = 2;
    private boolean mIsNewStyle;
    private Context mContext;
    private boolean isFirstGolden;

    public ManagementAreaView(Context context) {
        super(context);
        init(context);
    }

    public ManagementAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * Number of non-null entries counted in the last setData; a row's position is this value at
     * the moment it is added.
     */
    private int mAreaCount;

    public int getAreaCount() {
        return mAreaCount;
    }

    /**
     * Called from both constructors; calling it again only resets the context and the vertical
     * orientation.
     */
    public void init(Context context) {
        this.mContext = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public void setData(LifeServiceResponse.LifeItem lifeItem, boolean isGrayStyle) {
        // A null item or empty manages returns before the reset, so the existing rows, count and
        // golden flag stay from the earlier call.
        if (lifeItem == null || ArrayUtils.isEmpty(lifeItem.manages)) {
            return;
        }
        mAreaCount = 0;
        isFirstGolden = false;
        mIsNewStyle = isGrayStyle;
        // Removing the old rows keeps repeated setData calls from appending to the list.
        removeAllViews();
        for (LifeServiceResponse.Credit creditsBean : lifeItem.manages) {
            // 判断类型是否可用，不可用则跳过
            if (!isCurrentType(creditsBean)) {
                continue;
            }
            // 添加条目
            addItemView(creditsBean, lifeItem);
        }
    }

    /**
     * mAreaCount has already been advanced by isCurrentType, so the first row gets 1. For entries
     * [A, null, B], A gets 1 and B gets 2, because the null does not count.
     */
    private void addItemView(LifeServiceResponse.Credit managementBean, LifeServiceResponse.LifeItem lifeItem) {
        ManagementItemView managementItemView = new ManagementItemView(mContext);
        managementItemView.setData(managementBean, mAreaCount, mIsNewStyle);
        managementItemView.setListener(managementBean, this, lifeItem, viewClickListener);
        String desc = managementBean.desc;
        addView(managementItemView);
        // Rows at position 2 or later get an 8dp top margin. The params are read after addView has
        // assigned them, and the cast relies on the parent giving LinearLayout params.
        if (mAreaCount >= 2) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) managementItemView.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dip2px(mContext, 8);
        }
    }

    /**
     * Has side effects: it advances mAreaCount for each non-null entry and may set isFirstGolden,
     * so it must run once per entry, in array order.
     */
    private boolean isCurrentType(LifeServiceResponse.Credit managementBean) {
        if (managementBean != null) {
            mAreaCount++;
            if (!isFirstGolden) {
                if (mAreaCount == 1 && TextUtils.equals(managementBean.line_type, "1")) {
                    isFirstGolden = true;
                }
            }
            return true;
        }
        return false;
    }

    public boolean isFirstGolden() {
        return isFirstGolden;
    }

    /**
     * One row: an optional icon with text badge, a desc text, a red dot, triangles and a golden or
     * gray style.
     */
    public static class ManagementItemView extends FrameLayout {
        private ConstraintLayout mConstraintLayoutRoot;
        private Context mContext;
        private ImageView mIvTopTriangle;
        private GlideImageView mImage;
        private RichTextView mImageText;
        private RichTextView mTvDesc;
        private LinearLayout mLinearBg;
        private ImageView mRightTriangle;
        private ImageView mIvCircle;

        /**
         * Line count of the desc text, measured in the posted runnable; it stays 0 until a layout
         * exists.
         */
        private int mNameLines;

        public ManagementItemView(@NonNull Context context) {
            super(context);
            init(context);
        }

        public ManagementItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        private void init(Context context) {
            this.mContext = context;
            LayoutInflater.from(context).inflate(LayoutIds.management_item_view, this, true);
            mConstraintLayoutRoot = (ConstraintLayout) findViewById(ViewIds2.constraint_root);
            mIvTopTriangle = (ImageView) findViewById(ViewIds2.iv_top_triangle);
            mImage = findViewById(ViewIds2.iv_image);
            mImageText = findViewById(ViewIds2.tv_image_text);
            mTvDesc = findViewById(ViewIds2.tv_name);
            mLinearBg = (LinearLayout) findViewById(ViewIds2.linear_image_text);
            mRightTriangle = (ImageView) findViewById(ViewIds2.iv_right_triangle);
            mIvCircle = (ImageView) findViewById(ViewIds2.iv_circle_red);
        }

        /**
         * Gives the one-line or two-line label for 1 or 2 lines; any other count, including 0
         * before measuring or 3, gives an empty string.
         */
        private String getLines() {
            if (mNameLines == 1) {
                return "一行";
            } else if (mNameLines == 2) {
                return "两行";
            }
            return "";
        }

        /**
         * Hides the top triangle and sets the text colour, arrow and background for the gray look.
         */
        private void setGrayStyle() {
            mIvTopTriangle.setVisibility(GONE);
            mTvDesc.setTextColor(ContextCompat.getColor(mContext, WalletColors.color_222222));
            mRightTriangle.setBackgroundResource(DrawableRes3.icon_new_client_card_strategy_item_arrow);
            mConstraintLayoutRoot.setBackground(ContextCompat.getDrawable(mContext, DrawableRes3.bg_light_blue_gradient_corner));
        }

        /**
         * Does not touch the top triangle; setData decides its visibility before calling this.
         */
        private void setYellowStyle() {
            mTvDesc.setTextColor(ContextCompat.getColor(mContext, WalletColors.color_9B602A));
            mRightTriangle.setBackgroundResource(DrawableRes3.icon_new_arrow_golden);
            mConstraintLayoutRoot.setBackground(ContextCompat.getDrawable(mContext, DrawableRes3.bg_golden_gradient_corner));
        }

        public void setData(final LifeServiceResponse.Credit managementBean, final int count, boolean isGrayStyle) {
            if (managementBean == null) {
                return;
            }
            //控件的显示或者隐藏
            if (!TextUtils.isEmpty(managementBean.manage_num) && ClickBinder.parseCount(managementBean.manage_num) > 1) {
                mIvCircle.setVisibility(View.VISIBLE);
            } else {
                mIvCircle.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(managementBean.icon)) {
                mImage.setVisibility(GONE);
            } else {
                mImage.setVisibility(VISIBLE);
                mImage.setImageUrl(managementBean.icon);
            }
            // The colour tints the existing background drawable; any exception from parsing or
            // applying it falls back to a fixed background. An empty icon_background leaves the
            // background as it was.
            if (!TextUtils.isEmpty(managementBean.icon_background)) {
                try {
                    mLinearBg.getBackground()
                            .setColorFilter(Color.parseColor(managementBean.icon_background), PorterDuff.Mode.SRC_ATOP);
                } catch (Exception e) {
                    mLinearBg.setBackgroundResource(DrawableRes3.bg_blue_corner_2);
                }
            }
            // The icon-and-text container is hidden only when both icon and icon_text are empty.
            if (TextUtils.isEmpty(managementBean.icon) && TextUtils.isEmpty(managementBean.icon_text)) {
                mLinearBg.setVisibility(GONE);
            } else {
                mLinearBg.setVisibility(View.VISIBLE);
            }
            mImageText.parseRichText(managementBean.icon_text);
            mTvDesc.parseRichText(managementBean.desc);
            // Posted so it runs after layout, when mTvDesc has a Layout to count lines from; if it
            // is still null, mNameLines keeps its earlier value. The stat and new_stat are then
            // sent with sdk_value0 set to the line label.
            mConstraintLayoutRoot.post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = mTvDesc.getLayout();
                    if (layout != null) {
                        mNameLines = layout.getLineCount();
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("sdk_value0", getLines());
                    StatReporter.reportWithParams(managementBean.stat, null, map);
                    if (managementBean.new_stat != null) {
                        StatReporter.reportWithParams(managementBean.new_stat, null, map);
                    }
                }
            });

            // The gray flag overrides line_type. Otherwise line_type "1" gives the golden style,
            // with the top triangle only at position 1, so a golden row at position 2 has no
            // triangle; any other line_type gets gray.
            if (isGrayStyle) {
                setGrayStyle();
            } else {
                if (TextUtils.equals(managementBean.line_type, "1")) {
                    if (count == 1) {
                        mIvTopTriangle.setVisibility(View.VISIBLE);
                    } else {
                        mIvTopTriangle.setVisibility(GONE);
                    }
                    setYellowStyle();
                } else {
                    setGrayStyle();
                }
            }
        }

        /**
         * getLines is read at tap time, so the dispatched sdk_value0 reflects the measured line
         * count. The float-layer stat is sent only when lifeItem is non-null.
         */
        public void setListener(final LifeServiceResponse.Credit data, ManagementAreaView managementAreaView, final LifeServiceResponse.LifeItem lifeItem, final IViewClickListener viewClickListener) {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(v, NAME);
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("sdk_value0", getLines());
                    ActionDispatcher.dispatch(mContext, data, false, null, map);
                    if (lifeItem != null) {
                        LoanGuideController.reportLayerStat(lifeItem.float_layer, "通知条点击", "");
                    }
                }
            });
        }
    }
}
