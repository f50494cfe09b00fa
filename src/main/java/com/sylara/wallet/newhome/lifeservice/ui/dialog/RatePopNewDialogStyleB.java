/*
 * Builds and runs a popup that cannot be cancelled and shows interest rates. It can show a demand
 * ("free") panel, a fixed-term panel, or both behind two tabs. The constructor inflates the layout
 * and caches its views, and the caller then calls setRatePop. Inside it, setData picks the mode
 * from which rate lists are non-empty, fills the panels through showFree and showFixed, and
 * reports a show event. setListener then wires the tabs and the dismiss button. Each panel hosts a
 * newly created rate view: SinglePriceView for one rate, or ManyPriceView (a RecyclerView of rate
 * rows) when the fixed data is gradient. bottomShow rebuilds the footer rows of text and tag chips
 * under a panel.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.NoProguard;
import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.lifeservice.ui.widget.HomeFlowTagLayout;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.StyleRes;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

/**
 * 利率弹框样式B
 */
public class RatePopNewDialogStyleB extends Dialog {

    /**
     * Root of the inflated dialog layout; init looks up every other view field from it.
     */
    private View mRootView;
    private RichTextView mTvTitle;
    /**
     * Row holding the free and fixed tabs. setData sets its visibility, and setListener checks
     * that visibility before attaching tab click handlers, so setData must run first.
     */
    private LinearLayout mLLDoubleSelect;
    /**
     * Top background image; setTopBgIcon loads it from a URL or removes it from layout when the
     * URL is empty.
     */
    private GlideImageView mIvTopBg;

    private RelativeLayout mRlFree;
    private RelativeLayout mRlFixed;
    private RichTextView mTvFree;
    private View mVFreeLine;
    private RichTextView mTvFixed;
    /**
     * Floating label beside the fixed tab. showFree fills it from fixedLabel, and showFixed makes
     * it invisible.
     */
    private RichTextView mtvFixedFloat;
    private View mVFixedLine;

    /**
     * The whole free and fixed panels are toggled between VISIBLE and INVISIBLE, not GONE, so the
     * hidden panel still takes up its space.
     */
    private LinearLayout mLlWholeFree;
    private LinearLayout mLlWholeFixed;
    private RichTextView mTvSubTitleFree;
    private RichTextView mTvSubTitleFixed;
    private FrameLayout mFlRateLayoutFree;
    private FrameLayout mFlRateLayoutFixed;
    private LinearLayout mLlBottomFree;
    private LinearLayout mLlBottomFixed;
    private RichTextView mTvKnow;

    /**
     * Label of the fixed list. It is assigned only in two-tab mode, so in single-list mode it
     * stays null and the floating label is never shown.
     */
    private String fixedLabel;

    /**
     * Applies the BaseDialog theme and builds the whole view tree at once, so every view field is
     * ready before setRatePop is called.
     */
    public RatePopNewDialogStyleB(@NonNull Context context) {
        super(context, StyleRes.BaseDialog);
        init();
    }

    /**
     * Fills the given footer container with one inflated row per usable item. Each row holds rich
     * text followed by a flow of tag chips, and rows are spaced 8dp apart.
     */
    private void bottomShow(RatePopNewDialog.BottomItemData[] item, LinearLayout layout) {
        // Clearing first makes repeated calls replace the rows rather than add to them; setData in
        // two-tab mode fills the fixed footer twice and still gets one set of rows.
        layout.removeAllViews();
        if (item != null && item.length > 0) {
            for (int i = 0; i < item.length; i++) {
                RatePopNewDialog.BottomItemData itemData = item[i];
                if (itemData != null) {
                    // An item is skipped only when its content is empty and its first tag is
                    // missing or empty. An item with empty content and tags {"", "x"} is therefore
                    // dropped even though its second tag has text.
                    if (TextUtils.isEmpty(itemData.content)) {
                        if (itemData.tags == null || itemData.tags.length <= 0 || TextUtils.isEmpty(itemData.tags[0])) {
                            continue;
                        }
                    }

                    // Inflated with no parent; the container's addView below supplies layout
                    // params, which is why the margin cast further down works.
                    View view = View.inflate(getContext(), LayoutIds.item_rate_pop_new_bottom_layout, null);
                    RichTextView tvContent = (RichTextView)view.findViewById(ViewIds2.tv_bottom_item_content);
                    HomeFlowTagLayout llTag = (HomeFlowTagLayout)view.findViewById(ViewIds2.tv_bottom_tag);
                    // The content is parsed even when empty, so a tags-only row shows an empty
                    // text view.
                    tvContent.parseRichText(itemData.content);
                    if (!TextUtils.isEmpty(itemData.content)) {
                        // A blank RichTextView is used as a spacer, added first to the tag flow so
                        // the chips start after the measured text width rather than at the row's
                        // left edge.
                        RichTextView textView = new RichTextView(getContext());
                        float textWidth = tvContent.getPaint().measureText(tvContent.getText().toString());
                        float textMaxWith = DisplayUtils.dip2px(getContext(), 243);
                        // 判断如果超过
                        if (textWidth > textMaxWith) {
                            // Text wider than 243dp makes the spacer only as wide as the overflow
                            // plus 4dp, and pushes the tag flow down 14dp. For example, at a
                            // density of 1, a 300px text gives a 57 + 4 = 61px spacer.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)llTag.getLayoutParams();
                            layoutParams.topMargin = DisplayUtils.dip2px(getContext(), 14);
                            textView.setWidth((int) (textWidth - textMaxWith) + DisplayUtils.dip2px(getContext(), 4));
                        } else {
                            // Text that fits gives a spacer as wide as the text plus a 4dp gap, so
                            // the first chip sits just after it on the same line.
                            textView.setWidth((int) textWidth + DisplayUtils.dip2px(getContext(), 4));
                        }
                        llTag.addView(textView);
                    }
                    if (itemData.tags != null && itemData.tags.length > 0) {
                        for (int j = 0; j < itemData.tags.length; j++) {
                            String tagText = itemData.tags[j];
                            if (!TextUtils.isEmpty(tagText)) {
                                // Each non-empty tag becomes a 10sp chip with 4dp horizontal
                                // padding and the chip background drawable; empty tags are skipped
                                // without leaving a gap.
                                RichTextView textView = new RichTextView(getContext());
                                textView.parseRichText(tagText);
                                textView.setTextSize(10);
                                textView.setTextColor(Color.parseColor("#C57800"));
                                textView.setPadding(DisplayUtils.dip2px(getContext(), 4), 0, DisplayUtils.dip2px(getContext(), 4), 0);
                                textView.setBackgroundResource(DrawableRes3.rate_pop_new_bottom_text_bg);
                                llTag.addView(textView);
                            }
                        }
                    }
                    layout.addView(view);
                    // The top margin is applied after addView because the row gets its
                    // LinearLayout margin params only once it is added; the first row also gets
                    // the 8dp margin.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    params.topMargin = DisplayUtils.dip2px(getContext(), 8);
                    view.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Inflates the style-B layout with no parent and makes it the dialog content. It then caches
     * every view that the show and listener methods later change.
     */
    private void init() {
        mRootView = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_rate_pop_new_dialog_styleb, null);
        setContentView(mRootView);
        mTvTitle = (RichTextView) mRootView.findViewById(ViewIds2.tv_title);
        mLLDoubleSelect = (LinearLayout) mRootView.findViewById(ViewIds2.ll_double_select);
        mIvTopBg = (GlideImageView) mRootView.findViewById(ViewIds2.iv_top_bg);

        mRlFree = (RelativeLayout) mRootView.findViewById(ViewIds2.rl_free);
        mRlFixed = (RelativeLayout) mRootView.findViewById(ViewIds2.rl_fixed);
        mTvFree = (RichTextView) mRootView.findViewById(ViewIds2.tv_free);
        mVFreeLine = mRootView.findViewById(ViewIds2.v_free_line);
        mTvFixed = (RichTextView) mRootView.findViewById(ViewIds2.tv_fixed);
        mtvFixedFloat = (RichTextView) mRootView.findViewById(ViewIds2.tv_fixed_float);
        mVFixedLine = mRootView.findViewById(ViewIds2.v_fixed_line);

        mLlWholeFree = (LinearLayout)mRootView.findViewById(ViewIds2.ll_whole_free);
        mLlWholeFixed = (LinearLayout)mRootView.findViewById(ViewIds2.ll_whole_fixed);
        mTvSubTitleFree = (RichTextView) mRootView.findViewById(ViewIds2.tv_sub_title_free);
        mTvSubTitleFixed = (RichTextView) mRootView.findViewById(ViewIds2.tv_sub_title_fixed);
        mFlRateLayoutFree = (FrameLayout) mRootView.findViewById(ViewIds2.fl_rate_layout_free);
        mFlRateLayoutFixed = (FrameLayout) mRootView.findViewById(ViewIds2.fl_rate_layout_fixed);
        mLlBottomFree = (LinearLayout)mRootView.findViewById(ViewIds2.ll_bottom_free);
        mLlBottomFixed = (LinearLayout)mRootView.findViewById(ViewIds2.ll_bottom_fixed);
        mTvKnow = (RichTextView) mRootView.findViewById(ViewIds2.tv_know);
    }

    /**
     * Returns true when at least one of the two lists has a non-null, non-empty rate_list; a null
     * popup or null lists give false. For example, free_list with an empty rate_list plus
     * fixed_list with one rate returns true. This is exactly the case where setData fills at least
     * one panel.
     */
    public static boolean isValidData(RatePopNewDialog.RatePop ratePop) {
        if (ratePop == null) {
            return false;
        }
        RatePopNewDialog.FixPopData fixPopData = ratePop.fixed_list;
        RatePopNewDialog.FreePopData freePopData = ratePop.free_list;
        // Checking both lists up front lets the later branches test each list on its own.
        if (fixPopData == null && freePopData == null) {
            return false;
        }

        boolean isValidFreeData = false;
        if (freePopData != null) {
            RatePopNewDialog.FreeRateData[] freeRateList = freePopData.rate_list;
            if (freeRateList != null && freeRateList.length != 0) {
                isValidFreeData = true;
            }
        }
        if (isValidFreeData) {
            return true;
        }

        boolean isValidFixData = false;
        if (fixPopData != null) {
            RatePopNewDialog.FixRateData[] fixRateList = fixPopData.rate_list;
            if (fixRateList != null && fixRateList.length != 0) {
                isValidFixData = true;
            }
        }
        return isValidFixData;
    }

    /**
     * Chooses two-tab mode only when both lists have non-empty rate lists; otherwise it shows
     * whichever single list is usable, with the free list winning. When neither is usable, no
     * panel is filled.
     */
    private void setData(RatePopNewDialog.RatePop ratePop) {
        mTvTitle.setText(ratePop.title);

        // The subtitle margin params are changed in both branches and written back together after
        // the if/else.
        ViewGroup.MarginLayoutParams paramsFree = (ViewGroup.MarginLayoutParams) mTvSubTitleFree.getLayoutParams();
        ViewGroup.MarginLayoutParams paramsFixed = (ViewGroup.MarginLayoutParams) mTvSubTitleFixed.getLayoutParams();
        // 选中自由和定期时
        if (ratePop.fixed_list != null && ratePop.free_list != null
                && ratePop.free_list.rate_list != null && ratePop.free_list.rate_list.length > 0
                && ratePop.fixed_list.rate_list != null && ratePop.fixed_list.rate_list.length > 0)  {
            // 显示自由和定期按钮
            mLLDoubleSelect.setVisibility(View.VISIBLE);
            // With the tab row visible, the subtitles sit 10dp below it instead of the 14dp used
            // when there are no tabs.
            paramsFree.topMargin = DisplayUtils.dip2px(getContext(), 10);
            paramsFixed.topMargin = DisplayUtils.dip2px(getContext(), 10);
            // Must be set before showFree runs so that the floating label on the fixed tab can be
            // filled.
            fixedLabel = ratePop.fixed_list.label;
            // 显示定期利率
            showFixed(ratePop);
            // 显示活期利率
            showFree(ratePop.free_list, ratePop.fixed_list.is_gradient, ratePop.free_list.pop_color);
            // showFixed runs first and showFree second, so the free panel ends up visible and the
            // top image comes from the free list.
            setTopBgIcon(ratePop.free_list.rate_top_bg_icon);
            // 显示底部文案
            bottomShow(ratePop.fixed_list.bottom_item, mLlBottomFixed);
        } else {
            // Without the tab row, the subtitles get a larger 14dp top margin.
            paramsFree.topMargin = DisplayUtils.dip2px(getContext(), 14);
            paramsFixed.topMargin = DisplayUtils.dip2px(getContext(), 14);
            // 不显示自由和定期按钮
            mLLDoubleSelect.setVisibility(View.GONE);
            // A single free list is shown with the non-gradient flag "0", which gives the 86dp
            // rate box height in SinglePriceView.
            if (ratePop.free_list != null && ratePop.free_list.rate_list != null && ratePop.free_list.rate_list.length > 0) {
                // 选中活期
                showFree(ratePop.free_list, "0", ratePop.free_list.pop_color);
                setTopBgIcon(ratePop.free_list.rate_top_bg_icon);
            } else if (ratePop.fixed_list != null && ratePop.fixed_list.rate_list != null && ratePop.fixed_list.rate_list.length > 0) {
                // 选中定期
                showFixed(ratePop);
                setTopBgIcon(ratePop.fixed_list.rate_top_bg_icon);
            }
        }

        // Written back after both branches so that the margins chosen above take effect.
        mTvSubTitleFree.setLayoutParams(paramsFree);
        mTvSubTitleFixed.setLayoutParams(paramsFixed);

        // With no button data, the button keeps its layout label and background, but it still
        // dismisses the dialog.
        if (ratePop.button != null) {
            mTvKnow.parseRichText(ratePop.button.label);
            if (!TextUtils.isEmpty(ratePop.button.background_color)) {
                try {
                    int btnCololr = Color.parseColor(ratePop.button.background_color);
                    // mutate() gives this view its own copy of the drawable state, so recolouring
                    // it does not change other views that share the same drawable resource.
                    GradientDrawable solidBg = (GradientDrawable)mTvKnow.getBackground().mutate();
                    solidBg.setColor(btnCololr);
                    mTvKnow.setBackground(solidBg);
                } catch (Exception e) {
                    // A colour string that cannot be parsed, or a background that is not a
                    // GradientDrawable, falls back to the default button drawable.
                    Drawable dialogBgBtn = mTvKnow.getResources().getDrawable(DrawableRes3.bg_rate_pop_dialog_btn);
                    mTvKnow.setBackground(dialogBgBtn);
                }
            }
        }

        // The show event is reported when data is bound, not when the dialog is displayed, so each
        // setRatePop call reports once.
        StatReporter.reportShow(ratePop.stat);
    }

    /**
     * Tab handlers are attached only in two-tab mode; the dismiss button is wired in every mode.
     * The listeners hold the popup object, so each click rebuilds its panel from that data.
     */
    private void setListener(final RatePopNewDialog.RatePop ratePop) {
        if (mLLDoubleSelect.getVisibility() == View.VISIBLE) {
            mRlFree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected tab gets the blue text and a visible underline. The other tab
                    // gets grey text and an INVISIBLE underline, so the tab layout does not shift.
                    mTvFree.setTextColor(Color.parseColor("#215DFC"));
                    mVFreeLine.setVisibility(View.VISIBLE);
                    mTvFixed.setTextColor(Color.parseColor("#838C9E"));
                    mVFixedLine.setVisibility(View.INVISIBLE);
                    if (ratePop.free_list != null && ratePop.free_list.rate_list != null && ratePop.free_list.rate_list.length > 0) {
                        // Uses the fixed list's is_gradient for the free box height, as setData
                        // does. This matters because fixed_list is known to be non-null only in
                        // two-tab mode, which is the only mode where this handler exists.
                        showFree(ratePop.free_list, ratePop.fixed_list.is_gradient, ratePop.free_list.pop_color);
                        setTopBgIcon(ratePop.free_list.rate_top_bg_icon);
                    }
                }
            });

            mRlFixed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvFree.setTextColor(Color.parseColor("#838C9E"));
                    mVFreeLine.setVisibility(View.INVISIBLE);
                    mTvFixed.setTextColor(Color.parseColor("#215DFC"));
                    mVFixedLine.setVisibility(View.VISIBLE);
                    if (ratePop.fixed_list != null && ratePop.fixed_list.rate_list != null && ratePop.fixed_list.rate_list.length > 0) {
                        showFixed(ratePop);
                        setTopBgIcon(ratePop.fixed_list.rate_top_bg_icon);
                    }
                }
            });
        }

        // Because setCancelable(false) is set in onCreate, this button is the only way the dialog
        // dismisses itself; a click is reported only when button data exists.
        mTvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratePop.button != null) {
                    StatReporter.reportClick(ratePop.button.stat);
                }
                dismiss();
            }
        });
    }

    /**
     * A null or empty URL removes the image with GONE, so the layout closes up instead of leaving
     * a blank area.
     */
    private void setTopBgIcon(String iconUrl) {
       if (!TextUtils.isEmpty(iconUrl)) {
           mIvTopBg.setImageUrl(iconUrl);
           mIvTopBg.setVisibility(View.VISIBLE);
       } else {
           mIvTopBg.setVisibility(View.GONE);
       }

    }


    /**
     * Fills and reveals the fixed panel from ratePop.fixed_list and hides the free panel. It
     * expects fixed_list to be non-null, which both callers check first.
     */
    private void showFixed(RatePopNewDialog.RatePop ratePop) {
        RatePopNewDialog.FixPopData fixPopData = ratePop.fixed_list;
        mTvSubTitleFixed.parseRichText(fixPopData.subtitle);
        if (!TextUtils.isEmpty(fixPopData.title)) {
            mTvFixed.parseRichText(fixPopData.title);
        }
        // The floating fixed label belongs to the free view, so it is hidden whenever the fixed
        // panel takes over.
        mtvFixedFloat.setVisibility(View.INVISIBLE);

        // 显示定期利率
        if ("1".equals(fixPopData.is_gradient)) {
            // 显示多利率
            ManyPriceView manyPriceView = new ManyPriceView(getContext());
            // Gradient data ("1") gets the multi-row list view; any other value, including null,
            // falls through to the single-rate view.
            manyPriceView.setRatePop(fixPopData, ratePop.fixed_list.pop_color);
            // A new rate view is built on every call and replaces the old one, so switching tabs
            // never stacks views.
            mFlRateLayoutFixed.removeAllViews();
            mFlRateLayoutFixed.addView(manyPriceView);
        } else {
            // 显示单利率
            SinglePriceView singlePriceView = new SinglePriceView(getContext());
            singlePriceView.setFixedRatePop(fixPopData, ratePop.fixed_list.pop_color);
            mFlRateLayoutFixed.removeAllViews();
            mFlRateLayoutFixed.addView(singlePriceView);
        }
        // Rebuilds the fixed footer rows for the panel that is now visible.
        bottomShow(fixPopData.bottom_item, mLlBottomFixed);
        mLlWholeFree.setVisibility(View.INVISIBLE);
        mLlWholeFixed.setVisibility(View.VISIBLE);
        // Re-setting the unchanged params asks the button to lay out again after the panel swap.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTvKnow.getLayoutParams();
        mTvKnow.setLayoutParams(params);
    }

    /**
     * Mirrors showFixed for the free list. is_gradient decides the height of the rate box, and
     * pop_color picks its background set.
     */
    private void showFree(RatePopNewDialog.FreePopData freePopData, String is_gradient, String pop_color) {

        mTvSubTitleFree.parseRichText(freePopData.subtitle);
        if (!TextUtils.isEmpty(freePopData.title)) {
            mTvFree.parseRichText(freePopData.title);
        }
        // 显示活期利率
        SinglePriceView singlePriceView = new SinglePriceView(getContext());
        // The free panel always uses the single-rate view, even when the fixed list is gradient.
        singlePriceView.setFreeRatePop(freePopData, is_gradient, pop_color);
        mFlRateLayoutFree.removeAllViews();
        mFlRateLayoutFree.addView(singlePriceView);

        // 若有定期标签，需要显示
        if (!TextUtils.isEmpty(fixedLabel)) {
            mtvFixedFloat.setVisibility(View.VISIBLE);
            mtvFixedFloat.parseRichText(fixedLabel);
        } else {
            mtvFixedFloat.setVisibility(View.INVISIBLE);
        }
        // 显示底部文案
        bottomShow(freePopData.bottom_item, mLlBottomFree);

        // Showing the free panel hides the fixed one with INVISIBLE, which keeps the two panels in
        // the same space.
        mLlWholeFree.setVisibility(View.VISIBLE);
        mLlWholeFixed.setVisibility(View.INVISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTvKnow.getLayoutParams();
        mTvKnow.setLayoutParams(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and touches outside do not close the dialog; only the button's dismiss()
        // does.
        setCancelable(false);
    }

    /**
     * A null popup leaves the dialog unfilled. Otherwise setData must run before setListener,
     * because setListener reads the tab-row visibility that setData sets.
     */
    public void setRatePop(RatePopNewDialog.RatePop ratePop) {
        if (ratePop == null) {
            return;
        }
        setData(ratePop);
        setListener(ratePop);
    }

    /**
     * Card that shows one year rate: a title, the current rate, an old rate and a description. Its
     * height and backgrounds are set by setLayout.
     */
    public static class SinglePriceView extends LinearLayout{
        private View mRootView;
        private LinearLayout mLlYearRate;
        private RichTextView mTvYearRateTitle;
        private RichTextView mTvYearRate;
        private RichTextView mTvOldYearRate;
        private RichTextView mTvRateDesc;

        public SinglePriceView(Context context) {
            this(context, null);
        }

        public SinglePriceView(Context context, @Nullable AttributeSet attrs) {
            // Both shorter constructors delegate here with a defStyle of -1, so every path runs
            // init.
            this(context, attrs, -1);
        }

        public SinglePriceView(Context context, @Nullable AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init(context);
        }


        private void init(Context context) {
            // Inflating with this view as the attached root returns this view, so mRootView is the
            // card itself and its backgrounds are set on it.
            mRootView = View.inflate(context, LayoutIds.layout_rate_pop_styleb_single_price, this);
            mLlYearRate = (LinearLayout) mRootView.findViewById(ViewIds2.ll_year_rate);
            mTvYearRateTitle = (RichTextView) mRootView.findViewById(ViewIds2.tv_year_rate_title);
            mTvYearRate = (RichTextView) mRootView.findViewById(ViewIds2.tv_year_rate);
            mTvOldYearRate = (RichTextView) mRootView.findViewById(ViewIds2.tv_old_year_rate);
            mTvRateDesc = (RichTextView) mRootView.findViewById(ViewIds2.tv_desc);
        }


        /**
         * is_large "1" makes the rate box 147dp tall, and any other value makes it 86dp. pop_color
         * "1" selects the yellow-named backgrounds, "3" the white- and color-named ones, and
         * anything else, including null, the gray-named ones.
         */
        private void setLayout(String is_large, String pop_color) {
            MarginLayoutParams params = (MarginLayoutParams) mLlYearRate.getLayoutParams();

            if ("1".equals(is_large)) {
                params.height = DisplayUtils.dip2px(getContext(), 147);
            } else {
                params.height = DisplayUtils.dip2px(getContext(), 86);
            }
            mLlYearRate.setLayoutParams(params);

            // Only the "3" branch also replaces the rate box background; the other branches leave
            // the one from the layout.
            if ("1".equals(pop_color)) {
                mRootView.setBackgroundResource(DrawableRes3.bg_rate_pop_new_yellow_dialog);
                mTvYearRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_styleb_title_yellow_dialog);
            } else if ("3".equals(pop_color)){
                mRootView.setBackgroundResource(DrawableRes3.bg_rate_pop_new_white_dialog);
                mTvYearRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_styleb_title_color_dialog);
                mLlYearRate.setBackgroundResource(DrawableRes3.bg_rate_pop_styleb_bottom_title_color_dialog);
            } else {
                mRootView.setBackgroundResource(DrawableRes3.bg_rate_pop_new_gray_dialog);
                mTvYearRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_styleb_title_gray_dialog);
            }
        }
        // 设置定期的弹框
        public void setFixedRatePop(RatePopNewDialog.FixPopData fixPopData, String pop_color) {
            // Fixed single rates always use the short 86dp box.
            setLayout("0", pop_color);
            // Only the first rate entry is shown; a null first entry leaves the layout's default
            // texts.
            if (fixPopData != null && fixPopData.rate_list != null && fixPopData.rate_list.length > 0 && fixPopData.rate_list[0] != null) {
                RatePopNewDialog.FixRateData fixedRateData = fixPopData.rate_list[0];
                mTvYearRate.parseRichText(fixedRateData.fixed_year_rate);
                mTvOldYearRate.parseRichText(fixedRateData.fixed_year_old_rate);
                mTvRateDesc.parseRichText(fixedRateData.day_rate_desc);
            }
            // The headline replaces the title only when it has text, so an empty value keeps the
            // layout's default title.
            if (fixPopData != null && fixPopData.headline != null && !TextUtils.isEmpty(fixPopData.headline.year_rate_content)) {
                mTvYearRateTitle.parseRichText(fixPopData.headline.year_rate_content);
            }
        }

        // 设置活期的弹框
        public void setFreeRatePop(RatePopNewDialog.FreePopData freePopData, String is_large, String pop_color) {
            // The caller's is_large value decides the box height here, unlike setFixedRatePop.
            setLayout(is_large, pop_color);
            if (freePopData != null && freePopData.rate_list != null && freePopData.rate_list.length > 0 && freePopData.rate_list[0] != null) {
                RatePopNewDialog.FreeRateData freeRateData = freePopData.rate_list[0];
                mTvYearRate.parseRichText(freeRateData.free_year_rate);
                mTvOldYearRate.parseRichText(freeRateData.free_year_old_rate);
                mTvRateDesc.parseRichText(freeRateData.day_rate_desc);
            }
            if (freePopData != null && freePopData.headline != null && !TextUtils.isEmpty(freePopData.headline.year_rate_content)) {
                mTvYearRateTitle.parseRichText(freePopData.headline.year_rate_content);
            }
        }

    }

    /**
     * Fixed-rate table: a header with period and rate titles above a RecyclerView with one row per
     * FixRateData. setRatePop must be called to style it and to give data to the adapter.
     */
    public static class ManyPriceView extends LinearLayout {
        private View mRootView;
        private LinearLayout mTvTitle;
        private RichTextView mTvYearRateTitle;
        private RecyclerView mRvList;
        private RichTextView mTvTime;
        private View mBgTimeTitle;
        private View mBgYearRateTitle;

        /**
         * Read by the inner adapter on each count and bind; both fields are set in setRatePop just
         * before the adapter is attached.
         */
        private RatePopNewDialog.FixPopData ratePopList;
        private String pop_color;

        public ManyPriceView(Context context) {
            this(context, null);
        }

        public ManyPriceView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public ManyPriceView(Context context, @Nullable AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init(context);
        }


        private void init(Context context) {
            mRootView = View.inflate(context, LayoutIds.layout_rate_pop_styleb_many_price, this);
            mTvTitle = (LinearLayout) mRootView.findViewById(ViewIds2.tv_title);
            mTvYearRateTitle = (RichTextView) mRootView.findViewById(ViewIds2.tv_year_rate_title);
            mRvList = (RecyclerView) mRootView.findViewById(ViewIds2.rv_rate_list);
            mTvTime = (RichTextView) mRootView.findViewById(ViewIds2.tv_time_title);
            mBgTimeTitle = mRootView.findViewById(ViewIds2.bg_time_title);
            mBgYearRateTitle = mRootView.findViewById(ViewIds2.bg_year_rate_title);
        }

        /**
         * Styles the header for pop_color ("1", "3" or the gray default) and fills its titles from
         * the headline. It then stores the data and attaches a new adapter. It expects a non-null
         * ratePopList, because it reads the headline without a null check.
         */
        public void setRatePop(RatePopNewDialog.FixPopData ratePopList, String pop_color) {
            if ("1".equals(pop_color)) {
                mRootView.setBackgroundResource(DrawableRes3.bg_rate_pop_new_yellow_dialog);
                mTvTime.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_left_yellow_dialog);
                mTvYearRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_right_yellow_dialog);
            } else if ("3".equals(pop_color)) {
                mRootView.setBackgroundResource(DrawableRes3.bg_rate_pop_new_white_dialog);
                mTvTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_styleb_title_color_dialog);
                mBgTimeTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_styleb_left_title_color_dialog);
                mBgYearRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_styleb_right_title_color_dialog);
            } else {
                mRootView.setBackgroundResource(DrawableRes3.bg_rate_pop_new_gray_dialog);
                mTvTime.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_left_gray_dialog);
                mTvYearRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_right_gray_dialog);
            }
            // Titles are replaced only by non-empty headline values; the layout defaults stay
            // otherwise.
            if (ratePopList.headline != null) {
                if (!TextUtils.isEmpty(ratePopList.headline.year_rate_content)) {
                    mTvYearRateTitle.parseRichText(ratePopList.headline.year_rate_content);
                }
                if (!TextUtils.isEmpty(ratePopList.headline.count)) {
                    mTvTime.parseRichText(ratePopList.headline.count);
                }
            }

            // The fields must be stored before the adapter is attached, because the adapter reads
            // them through the enclosing view.
            this.ratePopList = ratePopList;
            this.pop_color = pop_color;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRvList.setLayoutManager(layoutManager);
            RateListAdapter adapter = new RateListAdapter();
            mRvList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        /**
         * Inner, non-static adapter that reads the enclosing view's ratePopList and pop_color, so
         * it has no data of its own. Its private constructor allows only ManyPriceView to create
         * it.
         */
        public class RateListAdapter extends RecyclerView.Adapter<RateListAdapter.BaseHolder> implements NoProguard {
            private RateListAdapter() {}

            @Override
            public int getItemCount() {
                // A null list or null rate_list gives zero rows, which leaves an empty table under
                // the header.
                if (ratePopList != null && ratePopList.rate_list != null) {
                    return ratePopList.rate_list.length;
                } else {
                    return 0;
                }
            }

            @Override
            public void onBindViewHolder(@NonNull BaseHolder baseHolder, int position) {
                // 确保 ratePopList.rate_list 不为空
                if (ratePopList != null && ratePopList.rate_list != null && ratePopList.rate_list.length > position
                        && ratePopList.rate_list[position] != null) {
                    // Each row shows the rate, the period (month), a label and the old rate of one
                    // fixed entry; null entries are skipped and leave the recycled row's previous
                    // content.
                    RatePopNewDialog.FixRateData freeRateData = ratePopList.rate_list[position];
                    baseHolder.mTvYearRate.parseRichText(freeRateData.fixed_year_rate);
                    baseHolder.mTvTime.parseRichText(freeRateData.month);
                    baseHolder.mFloat.parseRichText(freeRateData.label);
                    baseHolder.mTvOldYearRate.parseRichText(freeRateData.fixed_year_old_rate);
                    // The last row gets a drawable background and the other rows a flat,
                    // semi-transparent colour. With three entries, rows 0 and 1 get the colour and
                    // row 2 the drawable. For pop_color "3", row backgrounds are not touched.
                    if (position + 1 == ratePopList.rate_list.length) {
                        if ("1".equals(pop_color)) {
                            baseHolder.mTvTime.setBackgroundResource(DrawableRes3.bg_rate_pop_new_time_left_yellow_dialog);
                        } else if ("3".equals(pop_color)){
                            // nothing
                        } else {
                            baseHolder.mTvTime.setBackgroundResource(DrawableRes3.bg_rate_pop_new_time_left_gray_dialog);
                        }
                    } else {
                        // These branches overwrite the background on every bind, so a recycled
                        // holder that was last used as the final row does not keep the drawable.
                        if ("1".equals(pop_color)) {
                            baseHolder.mTvTime.setBackgroundColor(Color.parseColor("#4DFFECD2"));
                        } else if ("3".equals(pop_color)){
                            // nothing
                        } else {
                            baseHolder.mTvTime.setBackgroundColor(Color.parseColor("#4DE0E2E5"));
                        }
                    }
                }
            }

            @NonNull
            @Override
            public BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Inflated against the RecyclerView without attaching, so the row's layout params
                // come from the parent while RecyclerView adds the row itself.
                View baseView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_rate_pop_new_dialog_styleb, viewGroup, false);
                return new BaseHolder(baseView);
            }


            /**
             * Caches the four text views of a row so that binding does not repeat the findViewById
             * lookups.
             */
            public class BaseHolder extends RecyclerView.ViewHolder {
                private RichTextView mTvTime;
                private RichTextView mTvYearRate;
                private RichTextView mTvOldYearRate;
                private RichTextView mFloat;

                public BaseHolder(@NonNull View itemView) {
                    super(itemView);
                    mTvTime = (RichTextView) itemView.findViewById(ViewIds2.tv_time);
                    mTvYearRate = (RichTextView) itemView.findViewById(ViewIds2.tv_year_rate);
                    mTvOldYearRate = (RichTextView) itemView.findViewById(ViewIds2.tv_old_year_rate);
                    mFloat = (RichTextView) itemView.findViewById(ViewIds2.tv_float);
                }
            }

        }


    }

}
