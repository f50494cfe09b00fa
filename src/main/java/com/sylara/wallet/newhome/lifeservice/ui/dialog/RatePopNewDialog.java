/*
 * Builds and shows a popup that presents savings rates from a RatePop model, with a "free" panel
 * and a "fixed" panel that can each hold a rate view and a list of bottom notes. The static
 * isValidData gate checks a model first; setRatePop then runs setData, which picks the colour
 * theme, decides between a two-tab layout and a single panel, and fills them through showFree,
 * showFixed and bottomShow, before setListener wires the tabs and the close button. A fixed panel
 * uses ManyPriceView (a RecyclerView table of up to three rows) when its is_gradient is "1",
 * otherwise a SinglePriceView showing only the first rate entry. Free panels always use
 * SinglePriceView. The nested public-field classes form the data model the dialog reads.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.apollon.utils.LogUtil;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.lifeservice.ui.widget.HomeFlowTagLayout;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import java.io.Serializable;

import newhome.StyleRes;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

public class RatePopNewDialog extends Dialog {
    private static final String TAG = "RatePopNewDialog";
    /**
     * Label for the fixed tab. It is copied from fixed_list.label only in two-tab mode and read by
     * showFree to fill the floating label, so in single-panel mode it stays null and that label
     * stays hidden.
     */
    private String fixedLabel;
    private FrameLayout mFlRateLayoutFixed;
    private FrameLayout mFlRateLayoutFree;
    private ImageView mIvFixedIcon;
    private ImageView mIvFreeIcon;
    private GlideImageView mIvTopBg;
    private LinearLayout mLLDoubleSelect;
    private LinearLayout mLlBottomFixed;
    private LinearLayout mLlBottomFree;
    private LinearLayout mLlWholeFixed;
    private LinearLayout mLlWholeFree;
    private RelativeLayout mRlFixed;
    private RelativeLayout mRlFree;
    private View mRootView;
    private RichTextView mTvFixed;
    private RichTextView mTvFree;
    private RichTextView mTvKnow;
    private RichTextView mTvSubTitleFixed;
    private RichTextView mTvSubTitleFree;
    private RichTextView mTvTitle;
    private View mVFixedLine;
    private View mVFreeLine;
    private RichTextView mtvFixedFloat;

    /**
     * Inflation and view lookup run here in the constructor, so setRatePop may be called before
     * show() without touching unbound fields.
     */
    public RatePopNewDialog(@NonNull Context context) {
        super(context, StyleRes.BaseDialog);
        init();
    }

    /**
     * Rebuilds one bottom-notes column from the data array. Each shown row has a content text and
     * a HomeFlowTagLayout holding an optional spacer view followed by one view per non-empty tag.
     * A null or empty array just leaves the column empty.
     */
    private void bottomShow(BottomItemData[] data, LinearLayout root) {
        // Clearing first matters because both panels call this every time a tab is shown, and rows
        // would otherwise pile up on each switch.
        root.removeAllViews();
        if ((data != null) && (data.length > 0)) {
            int i = 0;
            while (i < data.length) {
                BottomItemData item = data[i];
                // A row is skipped when the item is null, or when its content is empty and its
                // first tag is empty. For example content "" with tags {"", "New"} is skipped even
                // though the second tag has text.
                if ((item != null) && (!TextUtils.isEmpty(item.content) || ((item.tags != null) && (item.tags.length > 0) && !TextUtils.isEmpty(item.tags[0])))) {
                    View view = View.inflate(getContext(), LayoutIds.item_rate_pop_new_bottom_layout, null);
                    RichTextView tvContent = (RichTextView) view.findViewById(ViewIds2.tv_bottom_item_content);
                    HomeFlowTagLayout tvTag = (HomeFlowTagLayout) view.findViewById(ViewIds2.tv_bottom_tag);
                    tvContent.parseRichText(item.content);
                    if (!TextUtils.isEmpty(item.content)) {
                        RichTextView richTextView = new RichTextView(getContext());
                        // The spacer's width comes from the measured text width. With density 3,
                        // 243dp is 729px and 4dp is 12px. A 600px text gives a 612px spacer, so
                        // the first tag starts just past the text. A 900px text exceeds 729px, so
                        // the tag row gets a 14dp (42px) top margin and the spacer is 900 − 729 +
                        // 12 = 183px wide.
                        float length = tvContent.getPaint().measureText(tvContent.getText().toString());
                        float n = DisplayUtils.dip2px(getContext(), 243.0F);
                        if (length > n) {
                            ViewGroup.MarginLayoutParams params1 = (FrameLayout.LayoutParams) tvTag.getLayoutParams();
                            params1.topMargin = DisplayUtils.dip2px(getContext(), 14.0F);
                            richTextView.setWidth((int) (length - n) + DisplayUtils.dip2px(getContext(), 4.0F));
                        } else {
                            richTextView.setWidth((int) length + DisplayUtils.dip2px(getContext(), 4.0F));
                        }
                        tvTag.addView(richTextView);
                    }
                    // Every non-empty tag becomes a 10sp, #C57800 text with 4dp side padding on
                    // the shared tag background drawable. Empty entries are skipped but later ones
                    // are still shown.
                    if ((item.tags != null) && (item.tags.length > 0)) {
                        for (int j = 0; j < item.tags.length; j++) {
                            String text = item.tags[j];
                            if (!TextUtils.isEmpty(text)) {
                                RichTextView richTextView = new RichTextView(getContext());
                                richTextView.parseRichText(text);
                                richTextView.setTextSize(10.0F);
                                richTextView.setTextColor(Color.parseColor("#C57800"));
                                richTextView.setPadding(DisplayUtils.dip2px(getContext(), 4.0F), 0, DisplayUtils.dip2px(getContext(), 4.0F), 0);
                                richTextView.setBackgroundResource(DrawableRes3.rate_pop_new_bottom_text_bg);
                                tvTag.addView(richTextView);
                            }
                        }
                    }
                    root.addView(view);
                    // The margin is set after addView because the view was inflated with a null
                    // parent and only gets LinearLayout params, which are MarginLayoutParams, once
                    // it is added to root.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    params.topMargin = DisplayUtils.dip2px(getContext(), 8.0F);
                    view.setLayoutParams(params);
                }
                i++;
            }
        }
    }

    /**
     * Inflates the dialog layout and caches every child view used by the other methods. All of
     * them are looked up once, and each later method assumes these fields are non-null.
     */
    private void init() {
        mRootView = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_rate_pop_new_dialog, null);
        setContentView(mRootView);
        mTvTitle = (RichTextView) mRootView.findViewById(ViewIds2.tv_title);
        mLLDoubleSelect = (LinearLayout) mRootView.findViewById(ViewIds2.ll_double_select);
        mIvTopBg = (GlideImageView) mRootView.findViewById(ViewIds2.iv_top_bg);
        mRlFree = (RelativeLayout) mRootView.findViewById(ViewIds2.rl_free);
        mRlFixed = (RelativeLayout) mRootView.findViewById(ViewIds2.rl_fixed);
        mIvFreeIcon = (ImageView) mRootView.findViewById(ViewIds2.iv_free);
        mTvFree = (RichTextView) mRootView.findViewById(ViewIds2.tv_free);
        mVFreeLine = mRootView.findViewById(ViewIds2.v_free_line);
        mIvFixedIcon = (ImageView) mRootView.findViewById(ViewIds2.iv_fixed);
        mTvFixed = (RichTextView) mRootView.findViewById(ViewIds2.tv_fixed);
        mtvFixedFloat = (RichTextView) mRootView.findViewById(ViewIds2.tv_fixed_float);
        mVFixedLine = mRootView.findViewById(ViewIds2.v_fixed_line);
        mLlWholeFree = (LinearLayout) mRootView.findViewById(ViewIds2.ll_whole_free);
        mLlWholeFixed = (LinearLayout) mRootView.findViewById(ViewIds2.ll_whole_fixed);
        mTvSubTitleFree = (RichTextView) mRootView.findViewById(ViewIds2.tv_sub_title_free);
        mTvSubTitleFixed = (RichTextView) mRootView.findViewById(ViewIds2.tv_sub_title_fixed);
        mFlRateLayoutFree = (FrameLayout) mRootView.findViewById(ViewIds2.fl_rate_layout_free);
        mFlRateLayoutFixed = (FrameLayout) mRootView.findViewById(ViewIds2.fl_rate_layout_fixed);
        mLlBottomFree = (LinearLayout) mRootView.findViewById(ViewIds2.ll_bottom_free);
        mLlBottomFixed = (LinearLayout) mRootView.findViewById(ViewIds2.ll_bottom_fixed);
        mTvKnow = (RichTextView) mRootView.findViewById(ViewIds2.tv_know);
    }

    /**
     * Decides whether a model can be shown at all. It needs pop_color of exactly "1" or "2" and at
     * least one of free_list or fixed_list with a non-null, non-empty rate_list. For example,
     * fixed_list null, free_list with two rates and pop_color "2" gives true, while the same data
     * with pop_color "3" gives false. Entries inside rate_list may still be null.
     */
    public static boolean isValidData(RatePop data) {
        if (data == null) {
            return false;
        }
        if ((null == data.fixed_list) && (null == data.free_list)) {
            return false;
        }
        if (TextUtils.isEmpty(data.pop_color)) {
            return false;
        }
        if (!data.pop_color.equals("1") && (!data.pop_color.equals("2"))) {
            return false;
        }
        // Free is checked first only as a shortcut. A free list that is present but empty falls
        // through to the fixed-list test below.
        if ((data.free_list != null) && (null != data.free_list.rate_list) && (data.free_list.rate_list.length != 0)) {
            return true;
        }
        return (data.fixed_list != null) && (null != data.fixed_list.rate_list) && (data.fixed_list.rate_list.length != 0);
    }

    /**
     * Fills every part of the dialog from the model and reports a show event at the end. The model
     * must be non-null, and whichever list it ends up displaying must be non-null, which
     * isValidData guarantees for models that pass it.
     */
    private void setData(RatePop ratePop) {
        // Colour "1" gets the yellow backgrounds. Any other value, including null, gets the gray
        // ones, for both rate containers.
        if (TextUtils.equals(ratePop.pop_color, "1")) {
            mFlRateLayoutFree.setBackgroundResource(DrawableRes3.bg_rate_pop_new_yellow_dialog);
            mFlRateLayoutFixed.setBackgroundResource(DrawableRes3.bg_rate_pop_new_yellow_dialog);
        } else {
            mFlRateLayoutFree.setBackgroundResource(DrawableRes3.bg_rate_pop_new_gray_dialog);
            mFlRateLayoutFixed.setBackgroundResource(DrawableRes3.bg_rate_pop_new_gray_dialog);
        }
        mTvTitle.setText(ratePop.title);
        // The top image is hidden first so that a gray theme, or a yellow one without an icon URL,
        // never shows a background left over from earlier.
        LifeUtils.setVisibility(mIvTopBg, View.GONE);
        if (!TextUtils.isEmpty(ratePop.pop_color) && TextUtils.equals("1", ratePop.pop_color) && !TextUtils.isEmpty(ratePop.rate_top_bg_icon)) {
            mIvTopBg.setImageUrl(ratePop.rate_top_bg_icon);
            mIvTopBg.setVisibility(View.VISIBLE);
        }
        // Both subtitle params are fetched before the branch, changed inside it and written back
        // after it, so each branch only needs to set the margin values.
        ViewGroup.MarginLayoutParams paramsFree = (ViewGroup.MarginLayoutParams) mTvSubTitleFree.getLayoutParams();
        ViewGroup.MarginLayoutParams paramsFixed = (ViewGroup.MarginLayoutParams) mTvSubTitleFixed.getLayoutParams();
        // Two-tab mode needs both lists with non-empty rate_list. If either is missing or empty,
        // only one panel is shown and the tab strip is hidden.
        if ((ratePop.fixed_list != null) && (ratePop.free_list != null) && (null != ratePop.free_list.rate_list) && (ratePop.free_list.rate_list.length > 0) && (null != ratePop.fixed_list.rate_list) && (ratePop.fixed_list.rate_list.length > 0)) {
            mLLDoubleSelect.setVisibility(View.VISIBLE);
            mIvFreeIcon.setSelected(true);
            paramsFree.topMargin = DisplayUtils.dip2px(getContext(), 10.0F);
            paramsFixed.topMargin = DisplayUtils.dip2px(getContext(), 10.0F);
            // fixedLabel must be set before showFree runs, or the floating label would stay hidden
            // on the first render.
            fixedLabel = ratePop.fixed_list.label;
            // Fixed is built first and free last, so the free panel ends up visible and matches
            // the free icon selected just above. The free tab's SinglePriceView takes
            // fixed_list.is_gradient so its height matches the fixed view (162dp next to a
            // ManyPriceView, 86dp otherwise).
            showFixed(ratePop);
            showFree(ratePop.free_list, ratePop.fixed_list.is_gradient, ratePop.pop_color);
            bottomShow(ratePop.fixed_list.bottom_item, mLlBottomFixed);
        } else {
            // Single-panel mode uses a 14dp subtitle margin instead of 10dp, because there is no
            // tab strip above it.
            paramsFree.topMargin = DisplayUtils.dip2px(getContext(), 14.0F);
            paramsFixed.topMargin = DisplayUtils.dip2px(getContext(), 14.0F);
            mLLDoubleSelect.setVisibility(View.GONE);
            // Free wins when it has rates. Otherwise the fixed list is used, which for a model
            // that passed isValidData must then have rates. The literal "0" gives the free view
            // the short 86dp height.
            if ((ratePop.free_list != null) && (ratePop.free_list.rate_list != null) && (ratePop.free_list.rate_list.length > 0)) {
                showFree(ratePop.free_list, "0", ratePop.pop_color);
            } else {
                showFixed(ratePop);
            }
        }
        mTvSubTitleFree.setLayoutParams(paramsFree);
        mTvSubTitleFixed.setLayoutParams(paramsFixed);
        // Without a button object, the close button keeps the label and background from its
        // layout.
        if (ratePop.button != null) {
            mTvKnow.parseRichText(ratePop.button.label);
            if (!TextUtils.isEmpty(ratePop.button.background_color)) {
                // Color.parseColor throws on an unparsable string, and the cast throws if the
                // layout background is not a GradientDrawable. Either failure falls back to the
                // default button drawable. mutate() keeps the colour change from reaching other
                // users of the same drawable resource.
                try {
                    int c = Color.parseColor(ratePop.button.background_color);
                    GradientDrawable gradientDrawable = (GradientDrawable) mTvKnow.getBackground().mutate();
                    gradientDrawable.setColor(c);
                    mTvKnow.setBackground(gradientDrawable);
                } catch (Exception e) {
                    Drawable dra = mTvKnow.getResources().getDrawable(DrawableRes3.bg_rate_pop_dialog_btn);
                    mTvKnow.setBackground(dra);
                }
            }
        }
        // Reported on every setData call, so calling setRatePop twice reports the show twice.
        StatReporter.reportShow(ratePop.stat);
    }

    /**
     * Attaches the click handlers. It reads the tab-strip visibility that setData has just set, so
     * it must run after setData, as setRatePop does. The tab handlers are attached only in two-tab
     * mode, where both lists are non-null.
     */
    private void setListener(final RatePop ratePop) {
        if (mLLDoubleSelect.getVisibility() == View.VISIBLE) {
            mRlFree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selected tab gets the selected icon state, #3961D5 text and a visible
                    // underline. The other tab gets #838C9E and an INVISIBLE underline, which
                    // keeps its space so the strip does not shift.
                    mIvFreeIcon.setSelected(true);
                    mTvFree.setTextColor(Color.parseColor("#3961D5"));
                    mVFreeLine.setVisibility(View.VISIBLE);
                    mIvFixedIcon.setSelected(false);
                    mTvFixed.setTextColor(Color.parseColor("#838C9E"));
                    mVFixedLine.setVisibility(View.INVISIBLE);
                    // Each tap rebuilds the panel's rate view and bottom notes from the model
                    // instead of reusing the earlier views.
                    showFree(ratePop.free_list, ratePop.fixed_list.is_gradient, ratePop.pop_color);
                }
            });

            mRlFixed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIvFreeIcon.setSelected(false);
                    mTvFree.setTextColor(Color.parseColor("#838C9E"));
                    mVFreeLine.setVisibility(View.INVISIBLE);
                    mIvFixedIcon.setSelected(true);
                    mTvFixed.setTextColor(Color.parseColor("#3961D5"));
                    mVFixedLine.setVisibility(View.VISIBLE);
                    showFixed(ratePop);
                }
            });
        }
        // This button is the only way the dialog closes, because onCreate turns off cancelling.
        // The click stat is sent only when a button object exists.
        mTvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ratePop.button != null) {
                    StatReporter.reportClick(ratePop.button.stat);
                }
                dismiss();
            }
        });
    }

    /**
     * Shows the fixed panel and hides the free one, rebuilding its rate view and notes. The
     * floating fixed label is hidden here because it belongs only to the free tab's view.
     */
    private void showFixed(RatePop ratePop) {
        FixPopData dataFixed = ratePop.fixed_list;
        mTvSubTitleFixed.parseRichText(dataFixed.subtitle);
        mtvFixedFloat.setVisibility(View.INVISIBLE);
        // Only the exact string "1" picks the multi-row table. Null, "0" or anything else shows
        // just the first rate entry in a SinglePriceView.
        if ("1".equals(dataFixed.is_gradient)) {
            ManyPriceView manyPriceView = new ManyPriceView(getContext());
            manyPriceView.setRatePop(dataFixed, ratePop.pop_color);
            // Old rate views are removed before adding the new one, so switching tabs leaves one
            // child in the container.
            mFlRateLayoutFixed.removeAllViews();
            mFlRateLayoutFixed.addView(manyPriceView);
        } else {
            SinglePriceView singlePriceView = new SinglePriceView(getContext());
            singlePriceView.setFixedRatePop(dataFixed, ratePop.pop_color);
            mFlRateLayoutFixed.removeAllViews();
            mFlRateLayoutFixed.addView(singlePriceView);
        }
        bottomShow(dataFixed.bottom_item, mLlBottomFixed);
        // INVISIBLE rather than GONE keeps the hidden panel's space, so the dialog keeps the same
        // size when tabs switch.
        mLlWholeFree.setVisibility(View.INVISIBLE);
        mLlWholeFixed.setVisibility(View.VISIBLE);
        // The button's current params are put back unchanged, which makes the view lay itself out
        // again.
        ViewGroup.MarginLayoutParams params3 = (ViewGroup.MarginLayoutParams) mTvKnow.getLayoutParams();
        mTvKnow.setLayoutParams(params3);

    }

    /**
     * Shows the free panel and hides the fixed one. isGradient sets the free view's height and
     * popColor its theme. dataFree must be non-null, which both callers check or rely on.
     */
    private void showFree(FreePopData dataFree, String isGradient, String popColor) {
        mTvSubTitleFree.parseRichText(dataFree.subtitle);
        SinglePriceView singlePriceView = new SinglePriceView(getContext());
        singlePriceView.setFreeRatePop(dataFree, isGradient, popColor);
        mFlRateLayoutFree.removeAllViews();
        mFlRateLayoutFree.addView(singlePriceView);
        // The fixed tab's label floats over the free panel whenever one was stored.
        if (!TextUtils.isEmpty(fixedLabel)) {
            mtvFixedFloat.setVisibility(View.VISIBLE);
            mtvFixedFloat.parseRichText(fixedLabel);
        } else {
            mtvFixedFloat.setVisibility(View.INVISIBLE);
        }
        bottomShow(dataFree.bottom_item, mLlBottomFree);
        mLlWholeFree.setVisibility(View.VISIBLE);
        mLlWholeFixed.setVisibility(View.INVISIBLE);
        ViewGroup.MarginLayoutParams params3 = (ViewGroup.MarginLayoutParams) mTvKnow.getLayoutParams();
        mTvKnow.setLayoutParams(params3);
    }

    /**
     * Setting cancelable false here stops the back key and outside taps from closing the dialog,
     * leaving the close button as the way out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    /**
     * Public entry point. It must be given a non-null model, checked with isValidData before
     * calling, because setData reads its fields directly.
     */
    public void setRatePop(RatePop ratePop) {
        setData(ratePop);

        setListener(ratePop);
    }

    /**
     * One bottom note: rich text content plus short tag strings drawn as badges after it.
     */
    public static class BottomItemData implements NoProguard, Serializable {
        public String content;
        public String[] tags;
    }

    /**
     * Fixed-rate section of the model. is_gradient "1" selects the multi-row table, label feeds
     * the floating tab label in two-tab mode, and bottom_item fills the fixed notes column.
     */
    public static class FixPopData implements NoProguard, Serializable {
        public BottomItemData[] bottom_item;
        public RateHeadline headline;
        public String is_gradient;
        public String label;
        public String pop_color;
        public FixRateData[] rate_list;
        public String rate_top_bg_icon;
        public String subtitle;
        public String title;
    }

    /**
     * One fixed-rate row. month fills the time column and label the row's float text in
     * ManyPriceView. Only the rate fields are shown in SinglePriceView.
     */
    public static class FixRateData implements NoProguard, Serializable {
        public String day_rate_desc;
        public String fixed_old_rate;
        public String fixed_rate;
        public String fixed_year_old_rate;
        public String fixed_year_rate;
        public String label;
        public String month;
    }

    /**
     * Free-rate section of the model. Only the first rate_list entry, the headline, subtitle and
     * bottom_item are displayed.
     */
    public static class FreePopData implements NoProguard, Serializable {
        public BottomItemData[] bottom_item;
        public RateHeadline headline;
        public String label;
        public String pop_color;
        public FreeRateData[] rate_list;
        public String rate_top_bg_icon;
        public String subtitle;
        public String title;
    }

    /**
     * One free-rate entry, shown as current and old day and year rates.
     */
    public static class FreeRateData implements NoProguard, Serializable {
        public String day_rate_desc;
        public String free_old_rate;
        public String free_rate;
        public String free_year_old_rate;
        public String free_year_rate;
    }

    /**
     * Fixed-rate table: a headline row themed by pop colour, and a RecyclerView with one row per
     * rate entry. Its adapter reads ratePopList and pop_color, which setRatePop assigns before
     * attaching the adapter.
     */
    public static class ManyPriceView extends LinearLayout {
        private View mRootView;
        private RecyclerView mRvList;
        private RichTextView mTvDayRateTitle;
        private RichTextView mTvTime;
        private RichTextView mTvYearRateTitle;
        private String pop_color;
        private FixPopData ratePopList;

        /**
         * Code can create this view with just a Context. The constructors chain down to the
         * three-argument one, where the layout is inflated.
         */
        public ManyPriceView(Context context) {
            this(context, null);
        }

        public ManyPriceView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public ManyPriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        private void init(Context context) {
            // The layout is inflated with this view as the parent, so mRootView is this view
            // itself, and the theme background set later applies to the whole view.
            mRootView = View.inflate(context, LayoutIds.layout_rate_pop_new_many_price, this);
            mTvDayRateTitle = mRootView.findViewById(ViewIds2.tv_day_rate_title);
            mTvYearRateTitle = mRootView.findViewById(ViewIds2.tv_year_rate_title);
            mRvList = mRootView.findViewById(ViewIds2.rv_rate_list);
            mTvTime = mRootView.findViewById(ViewIds2.tv_time_title);
        }

        /**
         * Themes the headline, truncates the rate list to at most three rows and binds a new
         * adapter. Headline texts replace the layout's defaults only when they are non-empty.
         */
        public void setRatePop(FixPopData fixPopData, String popColor) {
            if ("1".equals(popColor)) {
                mRootView.setBackgroundResource(DrawableRes3.bg_rate_pop_new_yellow_dialog);
                mTvTime.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_left_yellow_dialog);
                mTvYearRateTitle.setBackgroundColor(Color.parseColor("#FFECD2"));
                mTvDayRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_right_yellow_dialog);
            } else {
                mRootView.setBackgroundResource(DrawableRes3.bg_rate_pop_new_gray_dialog);
                mTvTime.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_left_gray_dialog);
                mTvYearRateTitle.setBackgroundColor(Color.parseColor("#E0E2E5"));
                mTvDayRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_right_gray_dialog);
            }
            if (fixPopData.headline != null) {
                if (!TextUtils.isEmpty(fixPopData.headline.rate_content)) {
                    mTvDayRateTitle.parseRichText(fixPopData.headline.rate_content);
                }
                if (!TextUtils.isEmpty(fixPopData.headline.year_rate_content)) {
                    mTvYearRateTitle.parseRichText(fixPopData.headline.year_rate_content);
                }
                if (!TextUtils.isEmpty(fixPopData.headline.count)) {
                    mTvTime.parseRichText(fixPopData.headline.count);
                }
            }
            try {
                // Lists of three or fewer rows are left as they are. A five-entry list becomes its
                // first three, because length > 3 means the loop always copies indices 0, 1 and 2.
                if ((null != fixPopData.rate_list) && (fixPopData.rate_list.length > 3)) {
                    FixRateData[] dataList = new FixRateData[3];
                    for (int i = 0; (i < fixPopData.rate_list.length) && (i <= 2); i++) {
                        dataList[i] = fixPopData.rate_list[i];
                    }
                    // The shortened array replaces the field on the passed-in object, so the
                    // caller's model keeps only three entries from then on, including when the
                    // fixed tab is shown again.
                    fixPopData.rate_list = dataList;
                }
            } catch (Exception e) {
                LogUtil.d(TAG, "error msg:" + e.toString());
            }

            // The adapter is created after these fields are set, so its first count and bind see
            // the final data.
            this.ratePopList = fixPopData;
            this.pop_color = popColor;
            mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
            RateListAdapter listAdapter = new RateListAdapter();
            mRvList.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }

        /**
         * Binds one row per entry of ratePopList.rate_list, giving the last row a different
         * time-cell background from the rest.
         */
        public class RateListAdapter extends RecyclerView.Adapter<RateListAdapter.BaseHolder> {
            private RateListAdapter() {
            }

            @Override
            public int getItemCount() {
                if ((ratePopList == null) || (null == ratePopList.rate_list)) {
                    return 0;
                }
                return ratePopList.rate_list.length;
            }

            @Override
            public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
                // This guards against a list that is shorter than the positions the RecyclerView
                // asks for, and against a null entry, which isValidData allows.
                if ((ratePopList == null) || (null == ratePopList.rate_list) || (ratePopList.rate_list.length <= position)
                        || (null == ratePopList.rate_list[position])) {
                    return;
                }
                FixRateData fixRateData = ratePopList.rate_list[position];
                holder.mTvDayRate.parseRichText(fixRateData.fixed_rate);
                holder.mTvYearRate.parseRichText(fixRateData.fixed_year_rate);
                holder.mTvTime.parseRichText(fixRateData.month);
                holder.mFloat.parseRichText(fixRateData.label);
                holder.mTvOldDayRate.parseRichText(fixRateData.fixed_old_rate);
                holder.mTvOldYearRate.parseRichText(fixRateData.fixed_year_old_rate);
                // The last row gets a drawable background for its time cell, themed yellow or
                // gray. The early return skips the plain colour that the other rows receive below.
                if (ManyPriceView.this.ratePopList.rate_list.length == position + 1) {
                    if ("1".equals(pop_color)) {
                        holder.mTvTime.setBackgroundResource(DrawableRes3.bg_rate_pop_new_time_left_yellow_dialog);
                        return;
                    }
                    holder.mTvTime.setBackgroundResource(DrawableRes3.bg_rate_pop_new_time_left_gray_dialog);
                    return;
                }
                // Rows other than the last get a translucent version of the headline colour,
                // #FFECD2 for yellow and #E0E2E5 for gray.
                if ("1".equals(pop_color)) {
                    holder.mTvTime.setBackgroundColor(Color.parseColor("#4DFFECD2"));
                } else {
                    holder.mTvTime.setBackgroundColor(Color.parseColor("#4DE0E2E5"));
                }
            }

            @NonNull
            @Override
            public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_rate_pop_new_dialog, parent, false));
            }

            /**
             * Caches the six text views of one rate row.
             */
            public class BaseHolder extends RecyclerView.ViewHolder {
                private RichTextView mFloat;
                private RichTextView mTvDayRate;
                private RichTextView mTvOldDayRate;
                private RichTextView mTvOldYearRate;
                private RichTextView mTvTime;
                private RichTextView mTvYearRate;

                public BaseHolder(@NonNull View itemView) {
                    super(itemView);
                    mTvTime = itemView.findViewById(ViewIds2.tv_time);
                    mTvDayRate = itemView.findViewById(ViewIds2.tv_day_rate);
                    mTvOldDayRate = itemView.findViewById(ViewIds2.tv_old_day_rate);
                    mTvYearRate = itemView.findViewById(ViewIds2.tv_year_rate);
                    mTvOldYearRate = itemView.findViewById(ViewIds2.tv_old_year_rate);
                    mFloat = itemView.findViewById(ViewIds2.tv_float);
                }
            }
        }
    }

    /**
     * Column headings for a rate panel: count for the time column, plus the day-rate and year-rate
     * titles.
     */
    public static class RateHeadline implements NoProguard, Serializable {
        public String count;
        public String rate_content;
        public String year_rate_content;
    }

    /**
     * Top-level model. pop_color must be "1" or "2" to pass isValidData. rate_top_bg_icon is shown
     * only with colour "1". stat is reported when the dialog is filled.
     */
    public static class RatePop implements NoProguard, Serializable {
        public RatePopButton button;
        public FixPopData fixed_list;
        public FreePopData free_list;
        public String pop_color;
        public String rate_pop_type;
        public String rate_top_bg_icon;
        public Stat stat;
        public String title;
    }

    /**
     * Close-button settings: rich-text label, an optional colour string for Color.parseColor, and
     * the click stat.
     */
    public static class RatePopButton implements NoProguard, Serializable {
        public String background_color;
        public String label;
        public Stat stat;
    }

    /**
     * Two-column view showing one day rate and one year rate, each with its old value, themed by
     * pop colour and sized by the gradient flag.
     */
    public static class SinglePriceView extends LinearLayout {
        private LinearLayout mLlDayRate;
        private LinearLayout mLlYearRate;
        private View mRootView;
        private RichTextView mTvDayRate;
        private RichTextView mTvDayRateTitle;
        private RichTextView mTvOldDayRate;
        private RichTextView mTvOldYearRate;
        private RichTextView mTvYearRate;
        private RichTextView mTvYearRateTitle;

        public SinglePriceView(Context context) {
            this(context, null);
        }

        public SinglePriceView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public SinglePriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        private void init(Context context) {
            // The layout is inflated with this view as the parent, as in ManyPriceView, so the
            // background set in setLayout covers the whole view.
            mRootView = View.inflate(context, LayoutIds.layout_rate_pop_new_single_price, this);

            mLlDayRate = mRootView.findViewById(ViewIds2.ll_day_rate);
            mLlYearRate = mRootView.findViewById(ViewIds2.ll_year_rate);
            mTvDayRateTitle = mRootView.findViewById(ViewIds2.tv_day_rate_title);
            mTvDayRate = mRootView.findViewById(ViewIds2.tv_day_rate);
            mTvOldDayRate = mRootView.findViewById(ViewIds2.tv_old_day_rate);
            mTvYearRateTitle = mRootView.findViewById(ViewIds2.tv_year_rate_title);
            mTvYearRate = mRootView.findViewById(ViewIds2.tv_year_rate);
            mTvOldYearRate = mRootView.findViewById(ViewIds2.tv_old_year_rate);
        }

        /**
         * Sets both column heights and the theme. The params are changed in place and then set
         * again so the new heights take effect.
         */
        private void setLayout(String isGradient, String popColor) {
            ViewGroup.MarginLayoutParams paramsDay = (LinearLayout.MarginLayoutParams) mLlDayRate.getLayoutParams();
            ViewGroup.MarginLayoutParams paramsYear = (LinearLayout.MarginLayoutParams) mLlYearRate.getLayoutParams();
            // Gradient "1" makes each column 162dp tall, so a free view shown next to a fixed
            // table matches its height. Any other value gives 86dp.
            if ("1".equals(isGradient)) {
                paramsDay.height = DisplayUtils.dip2px(getContext(), 162.0F);
                paramsYear.height = DisplayUtils.dip2px(getContext(), 162.0F);
            } else {
                paramsDay.height = DisplayUtils.dip2px(getContext(), 86.0F);
                paramsYear.height = DisplayUtils.dip2px(getContext(), 86.0F);
            }
            mLlDayRate.setLayoutParams(paramsDay);
            mLlYearRate.setLayoutParams(paramsYear);
            // As elsewhere, only "1" selects yellow and every other value selects gray.
            if ("1".equals(popColor)) {
                mRootView.setBackgroundResource(DrawableRes3.bg_rate_pop_new_yellow_dialog);
                mTvDayRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_right_yellow_dialog);
                mTvYearRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_left_yellow_dialog);
            } else {
                mRootView.setBackgroundResource(DrawableRes3.bg_rate_pop_new_gray_dialog);
                mTvDayRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_right_gray_dialog);
                mTvYearRateTitle.setBackgroundResource(DrawableRes3.bg_rate_pop_new_title_left_gray_dialog);
            }
        }

        /**
         * The fixed single view always uses the short 86dp height, since a tall fixed panel would
         * have used ManyPriceView.
         */
        public void setFixedRatePop(FixPopData data, String popColor) {
            setLayout("0", popColor);
            if ((data != null) && (data.rate_list != null) && (data.rate_list.length > 0)) {
                // Only the first entry is shown. A null first entry leaves the rate texts as the
                // layout set them.
                FixRateData fixRateData = data.rate_list[0];
                if (fixRateData != null) {
                    mTvDayRate.parseRichText(fixRateData.fixed_rate);
                    mTvYearRate.parseRichText(fixRateData.fixed_year_rate);
                    mTvOldDayRate.parseRichText(fixRateData.fixed_old_rate);
                    mTvOldYearRate.parseRichText(fixRateData.fixed_year_old_rate);
                }
            }
            // Each headline title replaces the layout default only when it is non-empty.
            if ((data != null) && (data.headline != null)) {
                if (!TextUtils.isEmpty(data.headline.rate_content)) {
                    mTvDayRateTitle.parseRichText(data.headline.rate_content);
                }
                if (!TextUtils.isEmpty(data.headline.year_rate_content)) {
                    mTvYearRateTitle.parseRichText(data.headline.year_rate_content);
                }
            }
        }

        /**
         * Same binding as setFreeRatePop's fixed counterpart, but the height comes from the
         * caller's isGradient, and the values come from the free rate fields of the first entry.
         */
        public void setFreeRatePop(FreePopData data, String isGradient, String popColor) {
            setLayout(isGradient, popColor);
            if ((data != null) && (data.rate_list != null) && (data.rate_list.length > 0)) {
                FreeRateData rateData = data.rate_list[0];
                if (rateData != null) {
                    mTvDayRate.parseRichText(rateData.free_rate);
                    mTvYearRate.parseRichText(rateData.free_year_rate);
                    mTvOldDayRate.parseRichText(rateData.free_old_rate);
                    mTvOldYearRate.parseRichText(rateData.free_year_old_rate);
                }
            }
            if ((data != null) && (data.headline != null)) {
                if (!TextUtils.isEmpty(data.headline.rate_content)) {
                    mTvDayRateTitle.parseRichText(data.headline.rate_content);
                }
                if (!TextUtils.isEmpty(data.headline.year_rate_content)) {
                    mTvYearRateTitle.parseRichText(data.headline.year_rate_content);
                }
            }
        }
    }
}
