/*
 * Binds one LifeServiceResponse.LifeItem into a rate strip that has two layouts: an older
 * constraint layout and a newer card with a badge, title, old rate, description and an optional
 * lower-rate band. setData is the entry point. It resets the shared main-content styling and
 * computes mMaxRateWidth from the display width for the chosen layout. It then shows that layout,
 * hides the other and hands over to setOldRateView or setNewRateView. Both paths measure text
 * widths against mMaxRateWidth and pass them to setLineWrap, which may move part of the
 * description to a second line and caps both lines. A hint image opens one of two dialog styles on
 * click, and shows only when the item has a rate icon and valid pop data.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.RatePopNewDialog;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.RatePopNewDialogStyleB;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextUtils;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ClickBinder;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.SilentLogger;
import newhome.ScreenUtils;
import newhome.ViewIds2;

/**
 * Holds the views of both layouts at once; after setData only one of mConstraintRoot and
 * mLlNewRateContent is visible.
 */
public class RateAreaView extends AbstractLoanAreaView {

    /**
     * Log tag for the old-layout measurements; NewTAG is used by the new layout.
     */
    private static final String TAG = "RateAreaViewTAG";

    /**
     * Old-layout text views: the badge text, the main description line and its second line.
     */
    private RichTextView mDescItem, mDesc, mSubLoanSmeDesc;

    private LinearLayout mLlRateLayout;

    /**
     * Last dialog opened by showRatePop; each click builds a new one and replaces it.
     */
    private RatePopNewDialog mRateDialog;

    private RatePopNewDialogStyleB mRateDialogB;

    private GlideImageView mDescIcon, mDescHint;

    private ConstraintLayout mConstraintRoot;

    /**
     * New-layout containers; mLlMainContent's background, padding and margins are reset on every
     * setData and restyled by setLowerRateView.
     */
    private LinearLayout mLlMainContent, mLlNewRateContent;
    private RichTextView mTvIcon, mTvTitle, mTvSubTitle, mTvDesc, mTvSubDesc;

    private GlideImageView mImgDescHint, mImgNewRateBg;

    private LinearLayout mLlLowerRate;

    private RichTextView mTvLowerRate;

    private static final String NewTAG = "NewRateAreaViewTAG";

    private Context mContext;

    //利率描述最大宽度
    private int mMaxRateWidth;

    /**
     * Values in dp, turned into pixels with dip2px; the old layout subtracts CARD_MARGIN and
     * CARD_PADDING twice each from the display width.
     */
    private static final int CARD_MARGIN = 30;

    private static final int CARD_PADDING = 6;

    /**
     * Room reserved in the old layout for the hint image when rate_icon is set.
     */
    private static final int HINT_WIDTH = 14;

    public RateAreaView(Context context) {
        super(context);
        init(context);
    }

    public RateAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the layout with this view as parent, so every findViewById below searches inside
     * it; both constructors call this, so the view fields are filled before setData.
     */
    public void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.rate_area_view, this);
        mDescIcon = findViewById(ViewIds2.desc_icon);
        mDescItem = findViewById(ViewIds2.tv_desc_item);
        mDesc = findViewById(ViewIds2.loan_sme_desc);
        mDescHint = findViewById(ViewIds2.iv_loan_sme_desc_hint);
        mSubLoanSmeDesc = findViewById(ViewIds2.sub_loan_sme_desc);
        mLlRateLayout = findViewById(ViewIds2.ll_rate_layout);

        mConstraintRoot = findViewById(ViewIds2.constraint_root);


        mLlMainContent = findViewById(ViewIds2.rate_content_root);
        mLlNewRateContent = findViewById(ViewIds2.ll_constraint_root1);

        mImgNewRateBg = findViewById(ViewIds2.img_new_rate_bg);
        mTvIcon = findViewById(ViewIds2.tv_icon);
        mTvTitle = findViewById(ViewIds2.title);
        mTvSubTitle = findViewById(ViewIds2.sub_title);
        mTvDesc = findViewById(ViewIds2.desc);
        mImgDescHint = findViewById(ViewIds2.desc_hint);
        mTvSubDesc = findViewById(ViewIds2.sub_loan_sme_desc1);

        mLlLowerRate = findViewById(ViewIds2.ll_lower_rate_content);
        mTvLowerRate = findViewById(ViewIds2.tv_lower_rate);
    }

    private void setImgHint(final String rateIcon, final LifeServiceResponse.LifeItem lifeitem, GlideImageView imageView) {
        // rate_pop is checked for null before rate_pop_type is read. The rest is the same test
        // showRatePop uses to pick a dialog, so a visible hint always opens either style B or the
        // default dialog.
        if (!TextUtils.isEmpty(rateIcon) && lifeitem.rate_pop != null && ((TextUtils.equals(lifeitem.rate_pop.rate_pop_type, "1") && RatePopNewDialogStyleB.isValidData(lifeitem.rate_pop)) || RatePopNewDialog.isValidData(lifeitem.rate_pop))) {
            imageView.setImageUrl(rateIcon, DrawableRes3.icon_rate_desc_hint_white);
            imageView.setVisibility(VISIBLE);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRatePop(lifeitem);
                }
            });
        } else {
            // A later bind with no icon or valid pop hides a hint left by an earlier item.
            imageView.setVisibility(GONE);
        }
    }

    /**
     * 判断利率弹窗数据有效性
     *
     * @param ratePop
     * @return
     */
    private boolean isValidData(RatePopNewDialog.RatePop ratePop) {
        // Requires pop_color "1" or "2" and a non-empty rate_list in free_list or fixed_list, with
        // free_list checked first. For example, pop_color "2" with an empty free_list but two
        // fixed rates returns true, while pop_color "3" returns false whatever the lists hold.
        if (ratePop == null || (ratePop.fixed_list == null && ratePop.free_list == null) || TextUtils.isEmpty(ratePop.pop_color)) {
            return false;
        }
        if (!ratePop.pop_color.equals("1") && !ratePop.pop_color.equals("2")) {
            return false;
        }
        if (ratePop.free_list != null && ratePop.free_list.rate_list != null && ratePop.free_list.rate_list.length != 0) {
            return true;
        }
        return ratePop.fixed_list != null && ratePop.fixed_list.rate_list != null && ratePop.fixed_list.rate_list.length != 0;
    }

    public boolean isNotShowNewRate(LifeServiceResponse.LifeItem lifeitem) {
        // True only when all three fields are empty; desc_item alone does not keep the new card
        // visible.
        return TextUtils.isEmpty(lifeitem.year_rate) && TextUtils.isEmpty(lifeitem.old_year_rate) && TextUtils.isEmpty(lifeitem.desc);
    }

    /**
     * 设置自适应的更的布局
     *
     * @param text
     * @param visibility
     * @param rateDesc
     * @param isSecond
     */
    private void setLineWrap(String text, int visibility, float rateDesc, RichTextView mainText, RichTextView subText, boolean isSecond) {
        // A "|" always splits, whatever the width. String.split drops trailing empty parts, so
        // "a|" gives one element and the sub line, cleared first, stays empty.
        subText.parseRichText("");
        // visibility is the width the whole row needs and rateDesc the room left for the
        // description. The comma, bracket and whole-text branches act only when visibility exceeds
        // the full mMaxRateWidth, not rateDesc. With mMaxRateWidth 864 and visibility 900, "A，B"
        // puts A on the main line and B on the sub line; at visibility 800 it stays whole. Parts
        // after the second are dropped.
        if (!TextUtils.isEmpty(text) && text.contains("|")) {
            String[] multipleText = text.split("\\|");
            mainText.parseRichText(multipleText[0]);
            if (multipleText.length > 1 && !TextUtils.isEmpty(multipleText[1])) {
                subText.parseRichText(multipleText[1]);
            }
        } else if (!TextUtils.isEmpty(text) && text.contains("，") && visibility > mMaxRateWidth) {
            //中文逗号，进行截断
            String[] multipleText = text.split("，");
            mainText.parseRichText(multipleText[0]);
            if (multipleText.length > 1 && !TextUtils.isEmpty(multipleText[1])) {
                subText.parseRichText(multipleText[1]);
            }
        } else if (!TextUtils.isEmpty(text) && text.contains("(") && (text.contains(")")) && visibility > mMaxRateWidth) {
            // The parts from RichTextUtils.jointRichText are used like the split results above.
            String[] split = RichTextUtils.jointRichText(text, "\\(");
            mainText.parseRichText(split[0]);
            if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                subText.parseRichText(split[1]);
            }
        } else if (visibility > mMaxRateWidth && isSecond) {
            mainText.parseRichText("");
            subText.parseRichText(text);
        } else {
            // The main text stays as the caller set it.
            subText.parseRichText("");
        }
        // The sub line may use all of mMaxRateWidth; in both modes the main line is capped at
        // rateDesc truncated to int.
        subText.setMaxWidth(mMaxRateWidth);
        if (isSecond) {
            mainText.setMaxWidth((int) rateDesc);
        } else {
            mainText.setMaxWidth(visibility > rateDesc ? (int) rateDesc : (int) (rateDesc));
        }
    }

    private void setLowerRateView(LifeServiceResponse.LifeItem lifeitem) {
        // The band appears only with temporary_price_desc. When temporary_quota_desc is empty or
        // the rate card is hidden, the band carries the gradient and mLlMainContent stays bare.
        // Otherwise mLlMainContent carries it, with 20 dp top padding and 15 dp margins, and the
        // band loses its own background.
        if (TextUtils.isEmpty(lifeitem.temporary_price_desc)) {
            mLlLowerRate.setVisibility(View.GONE);
            // Without the band, mLlRateLayout gets 24 dp bottom padding; with it the padding is
            // zero.
            mLlRateLayout.setPadding(0, 0, 0, DisplayUtils.dip2px(getContext(), 24));
        } else {
            mLlRateLayout.setPadding(0, 0, 0, 0);
            mLlLowerRate.setVisibility(View.VISIBLE);
            mTvLowerRate.parseRichText(lifeitem.temporary_price_desc);
            if (TextUtils.isEmpty(lifeitem.temporary_quota_desc) || isNotShowNewRate(lifeitem)) {
                mLlMainContent.setBackground(null);
                setLowerRateBg(lifeitem, mLlLowerRate);
                mLlMainContent.setPadding(0, 0, 0, 0);
                setMargin(mLlMainContent, 0, 0);
                setMargin(mLlMainContent, 0, 1);
                mLlLowerRate.setPadding(0, DisplayUtils.dip2px(getContext(), 17), 0, DisplayUtils.dip2px(getContext(), 15));
                // The band margin is 0 when the rate card is hidden, and 24 dp when only
                // temporary_quota_desc is missing.
                if (isNotShowNewRate(lifeitem)) {
                    setMargin(mLlLowerRate, 0, 2);
                } else {
                    setMargin(mLlLowerRate, (float) 24, 2);
                }
            } else {
                mLlLowerRate.setBackground(null);
                setLowerRateBg(lifeitem, mLlMainContent);
                mLlMainContent.setPadding(0, DisplayUtils.dip2px(getContext(), 20), 0, 0);
                setMargin(mLlMainContent, (float) 15, 0);
                setMargin(mLlMainContent, (float) 15, 1);
                mLlLowerRate.setPadding(0, DisplayUtils.dip2px(getContext(), 14), 0, DisplayUtils.dip2px(getContext(), 18));
                setMargin(mLlLowerRate, 0, 2);
            }
        }
    }

    /**
     * Needs at least three colors that all parse, else the plain new_lower_rate_bg drawable is
     * used; only the first three colors are applied.
     */
    private void setLowerRateBg(LifeServiceResponse.LifeItem lifeItem, View view) {
        //下转率区域
        if (lifeItem.temporary_price_colors == null || lifeItem.temporary_price_colors.length < 3 || !isColorValid(lifeItem.temporary_price_colors)) {
            view.setBackground(getResources().getDrawable(DrawableRes3.new_lower_rate_bg));
        } else {
            setGradientColorBg(view, DrawableRes3.new_lower_rate_bg, lifeItem.temporary_price_colors, 3);
        }
    }

    private void setNewRateView(LifeServiceResponse.LifeItem lifeitem) {
        // setData has already set mMaxRateWidth to the card width; the band is laid out first,
        // whether or not the rate card shows.
        setLowerRateView(lifeitem);
        if (isNotShowNewRate(lifeitem)) {
            mLlNewRateContent.setVisibility(GONE);
        } else {
            mLlNewRateContent.setVisibility(VISIBLE);
            // The gradient needs at least two valid colors and a badge text, and only the first
            // two are used; otherwise the background image is cleared.
            if (lifeitem.rate_colors == null || lifeitem.rate_colors.length < 2 || !isColorValid(lifeitem.rate_colors) || TextUtils.isEmpty(lifeitem.desc_item)) {
                mImgNewRateBg.setBackground(null);
            } else {
                setGradientColorBg(mImgNewRateBg, DrawableRes3.new_rate_area_bg, lifeitem.rate_colors, 2);
            }
            // The badge padding matches the deduction: 17 + 3 dp on the yellow low-price badge is
            // the 20 dp taken off, and 5 + 8 dp on the red badge is the 13 dp. measureText below
            // ignores padding. setData recomputes mMaxRateWidth before each call, so the cut does
            // not add up across binds.
            if ("1".equals(lifeitem.is_low_price) && !TextUtils.isEmpty(lifeitem.desc_item)) {
                mTvIcon.setBackground(getResources().getDrawable(DrawableRes3.rate_area_icon_yellow));
                mTvIcon.setPadding(DisplayUtils.dip2px(getContext(), 17), 0, DisplayUtils.dip2px(getContext(), 3), 0);
                mMaxRateWidth = mMaxRateWidth - DisplayUtils.dip2px(getContext(), 20);
            } else if (!TextUtils.isEmpty(lifeitem.desc_item)) {
                mTvIcon.setBackground(getResources().getDrawable(DrawableRes3.rate_area_icon_bg_red));
                mTvIcon.setPadding(DisplayUtils.dip2px(getContext(), 5), 0, DisplayUtils.dip2px(getContext(), 8), 0);
                mMaxRateWidth = mMaxRateWidth - DisplayUtils.dip2px(getContext(), 13);
            }
            // Empty fields hide their views through setText's GONE default; desc is set whole here
            // and setLineWrap may split it again.
            setText(mTvIcon, lifeitem.desc_item);
            setText(mTvTitle, lifeitem.year_rate);
            setText(mTvSubTitle, lifeitem.old_year_rate);
            setText(mTvDesc, lifeitem.desc);
            final String rateIcon = lifeitem.rate_icon;
            setImgHint(rateIcon, lifeitem, mImgDescHint);
            // Each width comes from the view's current text and its own paint; a hidden view has
            // empty text and measures 0.
            float measureTvIconWidth = mTvIcon.getPaint().measureText(mTvIcon.getText() == null ? "" : mTvIcon.getText().toString());
            float measureTvTitle = mTvTitle.getPaint().measureText(mTvTitle.getText() == null ? "" : mTvTitle.getText().toString());
            float measureSubTvTitle = mTvSubTitle.getPaint().measureText(mTvSubTitle.getText() == null ? "" : mTvSubTitle.getText().toString());
            float measureTvDesc = mTvDesc.getPaint().measureText(mTvDesc.getText() == null ? "" : mTvDesc.getText().toString());
            // Logged in dp, converted from the pixel values used below.
            SilentLogger.log(NewTAG, "tvIconWidth:" + DisplayUtils.px2dip(getContext(), measureTvIconWidth));
            SilentLogger.log(NewTAG, "tvTitleWidth:" + DisplayUtils.px2dip(getContext(), measureTvTitle));
            SilentLogger.log(NewTAG, "tvSubTitleWidth:" + DisplayUtils.px2dip(getContext(), measureSubTvTitle));
            SilentLogger.log(NewTAG, "tvDescWidth:" + DisplayUtils.px2dip(getContext(), measureTvDesc));
            SilentLogger.log(NewTAG, "mMaxDescWidth:" + DisplayUtils.px2dip(getContext(), mMaxRateWidth));
            SilentLogger.log(NewTAG, "屏幕宽度:" + DisplayUtils.px2dip(getContext(), ScreenUtils.getScreenWidth(getContext())));
            // Without rate_icon, e.g. mMaxRateWidth 900, badge 60, title 240, old rate 120, desc
            // 500 and dip2px(7) = 21 give rateDesc 480 - 21 = 459 and visibility 941. That is over
            // 900, so a long desc wraps.
            float rateDesc = mMaxRateWidth - (measureTvIconWidth) - measureTvTitle - measureSubTvTitle;
            int visibility = (int) (measureTvIconWidth + measureTvTitle + measureSubTvTitle + measureTvDesc + dip2px(7));
            // 12 dp plus 14 dp replace the 7 dp gap in both values; this depends only on
            // rate_icon, even when setImgHint hides the hint because the pop is invalid.
            if (!TextUtils.isEmpty(lifeitem.rate_icon)) {
                rateDesc -= dip2px(12) + dip2px(14);
                visibility = (int) (measureTvIconWidth + measureTvTitle + measureSubTvTitle + measureTvDesc + dip2px(12) + dip2px(14));
            } else {
                rateDesc -= dip2px(7);
            }
            SilentLogger.log(NewTAG, "currentWidth:" + DisplayUtils.px2dip(getContext(), visibility));
            SilentLogger.log(NewTAG, "maxDescWidth:" + DisplayUtils.px2dip(getContext(), rateDesc));
            String text = lifeitem.desc;
            setLineWrap(text, visibility, rateDesc, mTvDesc, mTvSubDesc, true);
        }
    }

    /**
     * 设置渐变色背景
     *
     * @param v
     * @param id
     * @param newRateColors
     * @param size
     */
    private void setGradientColorBg(View v, @DrawableRes int id, String[] newRateColors, int size) {
        // The resource must be a GradientDrawable or the cast fails. mutate() gives this view its
        // own drawable state, so setColors does not change other users of the resource.
        // newRateColors needs at least size parseable entries, which callers check with length and
        // isColorValid first.
        v.setBackgroundResource(id);
        GradientDrawable bgGradientDrawable = (GradientDrawable) v.getBackground().mutate();
        int[] colors = new int[size];
        for (int i = 0; i < size; i++) {
            colors[i] = Color.parseColor(newRateColors[i]);
        }
        bgGradientDrawable.setColors(colors);
        v.setBackground(bgGradientDrawable);
    }

    /**
     * 判断数据有效性
     *
     * @param newRateColors
     * @return
     */
    private boolean isColorValid(String[] newRateColors) {
        // Any parse exception in any entry makes the whole array invalid; an empty array passes,
        // so callers check length separately.
        boolean isColorValid = true;
        try {
            for (int i = 0; i < newRateColors.length; i++) {
                Color.parseColor(newRateColors[i]);
            }
        } catch (Exception e) {
            isColorValid = false;
        }
        return isColorValid;
    }

    public void setData(LifeServiceResponse.LifeItem lifeItem) {
        if (lifeItem == null) {
            return;
        }
        // The old layout never touches mLlMainContent, so styling left by setLowerRateView for an
        // earlier item is cleared here first.
        mLlMainContent.setBackground(null);
        mLlMainContent.setPadding(0, 0, 0, 0);
        setMargin(mLlMainContent, 0, 0);
        setMargin(mLlMainContent, 0, 1);
        if (!lifeItem.isPersonalNewStyle()) {
            // E.g. on a 1080-px display where dip2px(30) is 90 and dip2px(6) is 18, the limit is
            // 1080 - 180 - 36 = 864.
            mMaxRateWidth = (DisplayUtils.getDisplayWidth(mContext) - dip2px(CARD_MARGIN) * 2 - dip2px(CARD_PADDING) * 2);
            mConstraintRoot.setVisibility(VISIBLE);
            mLlNewRateContent.setVisibility(GONE);
            mLlLowerRate.setVisibility(GONE);
            setOldRateView(lifeItem);
        } else {
            // Lender style "2" with both icon and image takes 50 dp off each side instead of 47
            // dp.
            if (TextUtils.equals("2", lifeItem.lender_background_style) && lifeItem.lender_area != null && !TextUtils.isEmpty(lifeItem.lender_area.icon) && !TextUtils.isEmpty(lifeItem.lender_area.image)) {
                mMaxRateWidth = (DisplayUtils.getDisplayWidth(mContext) - dip2px(50) * 2);
            } else {
                mMaxRateWidth = (DisplayUtils.getDisplayWidth(mContext) - dip2px(47) * 2);
            }
            mConstraintRoot.setVisibility(GONE);
            mLlNewRateContent.setVisibility(VISIBLE);
            // The card is fixed to mMaxRateWidth before setNewRateView shrinks the variable for
            // the badge, so the container keeps the full width.
            LinearLayout.LayoutParams wrapLayoutParams = (LinearLayout.LayoutParams) mLlNewRateContent.getLayoutParams();
            wrapLayoutParams.width = (mMaxRateWidth);
            mLlNewRateContent.setLayoutParams(wrapLayoutParams);
            setNewRateView(lifeItem);
        }
    }

    /**
     * 老的利率区域
     *
     * @param lifeitem
     */
    private void setOldRateView(LifeServiceResponse.LifeItem lifeitem) {
        // Because isSecond is false, only a "|", a full-width comma or a bracket can move part of
        // desc to mSubLoanSmeDesc.
        String desc = lifeitem.desc;
        topMargin(desc, mConstraintRoot);
        mDescItem.parseRichText(lifeitem.desc_item);
        mDesc.parseRichText(desc);
        float measureDescItemWidth = mDescItem.getPaint().measureText(mDescItem.getText() == null ? "" : mDescItem.getText().toString());
        float measureDescWidth = mDesc.getPaint().measureText(mDesc.getText() == null ? "" : mDesc.getText().toString());
        SilentLogger.log(TAG, "measureDescItemWidth:" + measureDescItemWidth + ",measureDescWidth:" + measureDescWidth);
        SilentLogger.log(TAG, "mMaxDescWidth:" + mMaxRateWidth);
        // E.g. mMaxRateWidth 864, badge 200 and desc 700 give visibility 900 and rateDesc 664;
        // with a rate_icon and dip2px(14) = 42 they become 942 and 622.
        int visibility = (int) (measureDescItemWidth + measureDescWidth);
        float rateDesc = mMaxRateWidth - measureDescItemWidth;
        final String rateIcon = lifeitem.rate_icon;
        if (!TextUtils.isEmpty(rateIcon)) {
            visibility = (int) (measureDescItemWidth + measureDescWidth + dip2px(HINT_WIDTH));
            rateDesc = mMaxRateWidth - measureDescItemWidth - dip2px(HINT_WIDTH);
        }
        setLineWrap(desc, visibility, rateDesc, mDesc, mSubLoanSmeDesc, false);
        setImgHint(rateIcon, lifeitem, mDescHint);
    }

    /**
     * 展示利率弹窗：rate_pop_type 为 1 且数据有效时使用 B 样式，否则使用默认样式
     *
     * @param lifeitem
     */
    private void showRatePop(final LifeServiceResponse.LifeItem lifeitem) {
        final RatePopNewDialog.RatePop ratePop = lifeitem.rate_pop;
        // Style B wins when its data is valid and rate_pop_type is "1"; otherwise the default
        // dialog shows if its data is valid, and if neither holds nothing opens.
        if (RatePopNewDialogStyleB.isValidData(ratePop) && TextUtils.equals(ratePop.rate_pop_type, "1")) {
            mRateDialogB = new RatePopNewDialogStyleB(mContext);
            mRateDialogB.setRatePop(ratePop);
            mRateDialogB.show();
        } else if (RatePopNewDialog.isValidData(ratePop)) {
            mRateDialog = new RatePopNewDialog(mContext);
            mRateDialog.setRatePop(ratePop);
            mRateDialog.show();
        }
    }

    /**
     * 顶部与下部分布局间距
     *
     * @param desc
     */
    private void topMargin(String desc, View view) {
        // An empty desc or a null view leaves the margin as it was; otherwise ClickBinder.matches
        // picks 0 or 4.
        if (view != null && !TextUtils.isEmpty(desc)) {
            if (ClickBinder.matches(desc)) {
                //desc没有margin间隔
                setMargin(view, 0, 2);
            } else {
                setMargin(view, 4, 2);
            }
        }
    }

    public void setText(TextView textView, String text) {
        // Hides the view when the text is empty.
        setText(textView, text, View.GONE);
    }

    public void setText(TextView textView, String text, int visibility) {
        // A null view is ignored. Empty or null text sets the given visibility and clears the
        // text, and a RichTextView gets parseRichText instead of setText.
        if (textView != null) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(visibility);
                textView.setText("");
            } else {
                textView.setVisibility(VISIBLE);
                if (textView instanceof RichTextView) {
                    ((RichTextView) textView).parseRichText(text);
                } else {
                    textView.setText(text);
                }
            }
        }
    }
}
