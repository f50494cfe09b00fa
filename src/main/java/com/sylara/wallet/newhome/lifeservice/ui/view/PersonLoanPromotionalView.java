/*
 * Fills a promotional loan card from one LifeItem. setData checks the style fields first, then
 * fills the main block through setMainArea and the interest block through setInterestAreaData.
 * setMainArea cancels both countdown timers, empties the rate/coupon holder, inflates one
 * sub-layout chosen by equity_card_style into it, and finds that layout's views by id on this
 * whole view. Rate and discount texts are parsed at 15dp, then shrunk to 13dp after a posted
 * layout pass when their container reaches a dp width limit. A second posted pass hides labels and
 * reveals the holder, which stays INVISIBLE until then.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.lifeservice.ui.utils.TimeUtils;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.DrawableRes3;
import newhome.ImageUrls;
import newhome.LayoutIds;
import newhome.ParseUtils;
import newhome.StatReporter;
import newhome.ViewIds2;

/**
 * A FrameLayout that owns its inflated children, the item last bound, and up to two running
 * countdown timers.
 */
public class PersonLoanPromotionalView extends FrameLayout {
    /**
     * Compared with desc_item_color_type only when isGbPattern also holds; together they pick the
     * label icon and background pair.
     */
    public static final String GB_LABEL_PATTERN = "gbGreen";
    /**
     * Text placed in front of the formatted remaining time on every countdown tick.
     */
    public static final String ONLY = "仅剩";
    public static final String TAG = "PersonLoanPromotionalView";

    /**
     * Right background width in dp, applied by setMainArea on every bind.
     */
    private static final int RIGHT_BG_WIDTH_WITHOUT_COUNTDOWN = 103;
    /**
     * Wider right background in dp, applied by addRightArea when the item has a right_area.
     */
    private static final int RIGHT_BG_WIDTH_WITH_COUNTDOWN = 136;

    private Context mContext;
    /**
     * Replaced only when setData accepts an item; a rejected item leaves the previous one here.
     */
    private LifeServiceResponse.LifeItem mData;

    //main area
    private ConstraintLayout mMainArea;
    private GlideImageView mRightBg;
    private GlideImageView mLeftBg;
    private GlideImageView mPromotionalBg;
    private GlideImageView mRightAreaBgIcon;
    private RichTextView mRateDiscountDesc;
    private RichTextView mRateDiscountMoney;
    private ConstraintLayout mRateDiscountArea;
    /**
     * Emptied on every bind and then given one inflated sub-layout, so id lookups made later in
     * the bind resolve into that layout.
     */
    private FrameLayout mRateCouponHolder;

    //base style
    private ConstraintLayout mInterestArea;
    private RichTextView mInterestTitle;
    private View mInterestTitleArea;

    //advanced style
    private ConstraintLayout mInterestAdvanceArea;
    private RichTextView mInterestAdvanceTitle;
    private RichTextView mInterestAdvanceDesc;
    private GlideImageView mInterestAdvanceBg;

    //count down
    private CountDownTimer mRateCountDownTimer;
    private CountDownTimer mCouponCountDownTimer;

    public PersonLoanPromotionalView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PersonLoanPromotionalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this view and
     * the findViewById calls below can find them.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.life_card_loan_promotional_area_view, this, true);
        mMainArea = findViewById(ViewIds2.main_area);
        mRightBg = findViewById(ViewIds2.promotion_bg_right);
        mLeftBg = findViewById(ViewIds2.promotion_bg_left);
        mRateCouponHolder = findViewById(ViewIds2.rate_coupon_holder);
        mRateDiscountArea = findViewById(ViewIds2.rate_discount_area);
        mRateDiscountMoney = findViewById(ViewIds2.rate_discount_money);
        mRateDiscountDesc = findViewById(ViewIds2.rate_discount_desc);
        mPromotionalBg = findViewById(ViewIds2.promotional_view_bg);
        mRightAreaBgIcon = findViewById(ViewIds2.iv_promotion_bg_icon);

        mInterestArea = findViewById(ViewIds2.interest_holder);
        mInterestTitleArea = findViewById(ViewIds2.interest_base_style_holder);
        mInterestTitle = findViewById(ViewIds2.interest_base_style_desc);


        mInterestAdvanceArea = findViewById(ViewIds2.interest_advanced_style_holder);
        mInterestAdvanceTitle = findViewById(ViewIds2.interest_advanced_style_title);
        mInterestAdvanceDesc = findViewById(ViewIds2.interest_advanced_style_desc);
        mInterestAdvanceBg = findViewById(ViewIds2.interest_advanced_style_bg);
    }

    /**
     * Exposed so outer code can reach the interest title row.
     */
    public View getInterestTitleArea() {
        return mInterestTitleArea;
    }

    public ImageView getPromotionalBg() {
        return mPromotionalBg;
    }

    /**
     * A rejected item hides only the promotional background; the other areas keep whatever state
     * they had. An item is accepted only when equity_card_style is non-empty and is_equity_style
     * equals "1".
     */
    public void setData(LifeServiceResponse.LifeItem item) {
        if (item == null || TextUtils.isEmpty(item.equity_card_style)
                || !TextUtils.equals(item.is_equity_style, "1")) {
            mPromotionalBg.setVisibility(GONE);
            return;
        }
        mData = item;
        setMainArea();
        setInterestAreaData(item);
    }

    /**
     * Style "4" uses the advanced interest block, style "1" hides the interest area, and every
     * other style uses the base title. A null equity_rate_seed_money hides both the area and the
     * title row.
     */
    private void setInterestAreaData(LifeServiceResponse.LifeItem item) {

        if (item.equity_rate_seed_money == null) {
            mInterestArea.setVisibility(GONE);
            mInterestTitleArea.setVisibility(GONE);
            return;
        }
        mInterestArea.setVisibility(VISIBLE);
        switch (item.equity_card_style) {
            case "4":
                mInterestTitleArea.setVisibility(GONE);
                mInterestAdvanceArea.setVisibility(VISIBLE);
                mInterestAdvanceBg.setImageUrl(item.equity_rate_seed_money.background_img);
                // An empty title is replaced with a single space before parsing. This writes back
                // into the item itself, so mData holds the space as well.
                item.equity_rate_seed_money.title =
                        TextUtils.isEmpty(item.equity_rate_seed_money.title) ? " " : item.equity_rate_seed_money.title;
                mInterestAdvanceTitle.parseRichText(item.equity_rate_seed_money.title);
                mInterestAdvanceDesc.parseRichText(item.equity_rate_seed_money.desc);
                break;
            case "1":
                mInterestArea.setVisibility(GONE);
                break;
            default:
                mInterestAdvanceArea.setVisibility(GONE);
                mInterestTitle.setVisibility(VISIBLE);
                mInterestTitle.parseRichText(item.equity_rate_seed_money.title);
                // The title view is made visible, but its row is hidden when the title is empty,
                // so nothing shows in that case.
                if (TextUtils.isEmpty(item.equity_rate_seed_money.title)) {
                    mInterestTitleArea.setVisibility(GONE);
                } else {
                    mInterestTitleArea.setVisibility(VISIBLE);
                }
                break;
        }
    }

    /**
     * Used for styles "2" and "5". The coupon layout is attached to mRateCouponHolder. The lookups
     * below search this whole view, and they rely on the holder having been emptied first.
     */
    private void addCouponView() {
        //权益优惠卷为空则不执行
        if (mData.equity_coupons == null) {
            return;
        }
        LayoutInflater.from(mContext).inflate(LayoutIds.life_card_loan_promotional_coupon_view,
                mRateCouponHolder);
        RichTextView couponTitle = findViewById(ViewIds2.coupon_title);
        RichTextView couponDesc = findViewById(ViewIds2.coupon_desc);
        GlideImageView countDownClockIcon = findViewById(ViewIds2.iv_count_down_clock);
        RichTextView countDownDesc = findViewById(ViewIds2.tv_count_down_desc);
        findViewById(ViewIds2.scale_view);
        couponTitle.parseRichText(mData.equity_coupons.coupon_title_red);
        couponDesc.parseRichText(mData.equity_coupons.coupon_title_black);
        if (TextUtils.isEmpty(mData.equity_coupons.text_icon)) {
            countDownClockIcon.setVisibility(GONE);
        } else {
            countDownClockIcon.setVisibility(VISIBLE);
            countDownClockIcon.setImageUrl(mData.equity_coupons.text_icon);
        }
        countDownDesc.parseRichText(mData.equity_coupons.coupon_text);

        //discount details 折扣明细
        final GlideImageView discountTopBg = findViewById(ViewIds2.discount_details_top_background);
        final GlideImageView discountRightBg = findViewById(ViewIds2.discount_details_right_background);
        final View couponDescContainer = findViewById(ViewIds2.coupon_desc_container);
        final RichTextView discountText = findViewById(ViewIds2.discount_text);
        final View discountDetailsContainer = findViewById(ViewIds2.discount_details_container);
        final RichTextView discountDetailsLabel = findViewById(ViewIds2.discount_details_label_text);

        LifeServiceResponse.LifeItem.DiscountDetailsModel discountDetailsModel = mData.equity_coupons.discount_details;
        // When the end time passes isValidByEndTime, the discount-details block replaces the clock
        // icon and the coupon text. Otherwise every discount-details view is hidden.
        if (isValidByEndTime(mData)) {
            countDownClockIcon.setVisibility(GONE);
            countDownDesc.setVisibility(GONE);
            // Parsed before the emptiness check below; an empty end_time returns with the desc
            // text and never uses this value.
            long leftTime = ParseUtils.parseLong(discountDetailsModel.end_time);
            discountTopBg.setImageUrl(discountDetailsModel.top_background_img);
            discountTopBg.setVisibility(VISIBLE);
            discountRightBg.setImageUrl(discountDetailsModel.right_background_img);
            discountRightBg.setVisibility(VISIBLE);
            couponDescContainer.setVisibility(VISIBLE);

            discountDetailsLabel.parseRichText(discountDetailsModel.label);
            discountDetailsLabel.setVisibility(VISIBLE);
            discountText.setVisibility(VISIBLE);
            discountDetailsContainer.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(discountDetailsModel.end_time)) {
                discountText.parseRichText(discountDetailsModel.desc);
                return;
            }
            // end_time is read as seconds. For end_time "3600" the timer runs 3,600,500 ms; the
            // extra 500 ms makes the first tick's l / 1000 come out as 3600, not 3599.
            mCouponCountDownTimer = new CountDownTimer(leftTime * 1000L + 500L,
                    TimeUtils.COUNT_DOWN_INTERVAL) {
                @Override
                public void onTick(long l) {
                    // Skips the sub-second tick, whose integer division would give 0.
                    if (l < 1000L) {
                        return;
                    }
                    discountText.parseRichText(ONLY + TimeUtils.calculateTimes(l / 1000L));
                }

                @Override
                public void onFinish() {
                    // Runs when the time is up, whether or not this view still shows that item.
                    TimeUtils.sendEventRefresh();
                }
            };
            mCouponCountDownTimer.start();
        } else {
            discountTopBg.setVisibility(GONE);
            discountRightBg.setVisibility(GONE);
            couponDescContainer.setVisibility(GONE);
            discountText.setVisibility(GONE);
            discountDetailsContainer.setVisibility(GONE);
            discountDetailsLabel.setVisibility(GONE);
        }
    }

    /**
     * Used for styles "6" and "8": the temporary rate, the old rate, an optional label and the
     * coupon title. The holder stays INVISIBLE until the second posted pass below has decided what
     * fits.
     */
    private void addTempRateAndCouponView() {
        LayoutInflater.from(mContext).inflate(LayoutIds.life_loan_card_promotional_rate_coupon_view,
                mRateCouponHolder);


        final RichTextView tempYearRate = findViewById(ViewIds2.temp_year_rate);
        final RichTextView oldYearRate = findViewById(ViewIds2.old_year_rate);
        RichTextView tempRateIcon = findViewById(ViewIds2.temp_rate_icon);
        GlideImageView tempRateContainer = findViewById(ViewIds2.temp_rate_icon_container);
        if (!TextUtils.isEmpty(mData.desc_item)) {
            tempRateIcon.parseRichText(mData.desc_item);
            tempRateIcon.setVisibility(VISIBLE);
            tempRateContainer.setVisibility(VISIBLE);
            // Both conditions must hold for the alternate icon and background; otherwise the
            // default pair is used.
            if (isGbPattern() && TextUtils.equals(GB_LABEL_PATTERN, mData.desc_item_color_type)) {
                tempRateContainer.setImageUrl(ImageUrls.oldCustomerGbLabelIconUrl);
                tempRateIcon.setBackgroundResource(DrawableRes3.temp_rate_gb_bg);
            } else {
                tempRateContainer.setImageUrl(ImageUrls.oldCustomerLabelIconUrl);
                tempRateIcon.setBackgroundResource(DrawableRes3.temp_rate_bg);
            }
        } else {
            tempRateIcon.setVisibility(GONE);
            tempRateContainer.setVisibility(GONE);
        }


        final RichTextView couponTitle = findViewById(ViewIds2.coupon_title);
        final RichTextView couponDesc = findViewById(ViewIds2.coupon_desc);

        final GlideImageView addIcon = findViewById(ViewIds2.icon_add);
        // The plus icon is shown only when a URL is given; with no URL it keeps the visibility set
        // in the layout.
        if (!TextUtils.isEmpty(mData.plus_sign_img)) {
            addIcon.setVisibility(VISIBLE);
            addIcon.setImageUrl(mData.plus_sign_img);
        }
        mRateCouponHolder.setVisibility(INVISIBLE);
        tempYearRate.parseRichText(mData.year_rate);
        oldYearRate.parseRichText(mData.old_year_rate);
        tempRateIcon.parseRichText(mData.desc_item);

        if (mData.equity_coupons != null) {
            couponTitle.parseRichText(mData.equity_coupons.coupon_title_red);
            couponDesc.parseRichText(mData.equity_coupons.coupon_title_black);
        }
        //避免空闪，控制权益优惠卷的显示和隐藏
        mRateCouponHolder.post(new Runnable() {
            @Override
            public void run() {
                tempYearRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tempYearRate.setRichTextSize(15);
                tempYearRate.parse();
                tempYearRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                couponTitle.setRichTextSize(15);
                couponTitle.parse();
                reduceFontSize(mRateCouponHolder, 200, 13, tempYearRate, couponTitle);
                mRateCouponHolder.post(new Runnable() {
                    @Override
                    public void run() {
                        int limitWidth = DisplayUtils.dip2px(mContext, 200);

                        if (mRateCouponHolder.getWidth() >= limitWidth) {
                            addIcon.setVisibility(GONE);
                            couponDesc.setVisibility(GONE);
                            couponTitle.setVisibility(GONE);
                        }
                        mRateCouponHolder.setVisibility(VISIBLE);
                    }
                });
            }
        });

    }

    /**
     * Shows the discount money and description and hides the right-area icon. It runs before the
     * style switch and again after each style's fill, and the addRightArea that follows can hide
     * this area again. Invalid-character removal is turned off for the money text before it is
     * parsed. The 85dp shrink check is posted because getWidth is 0 until layout.
     */
    private void addRateDiscountArea() {
        mRateDiscountArea.setVisibility(VISIBLE);
        mRightAreaBgIcon.setVisibility(GONE);
        mRateDiscountMoney.setIsRemoveInvalidChars(false);

        mRateDiscountMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        mRateDiscountMoney.setRichTextSize(15);
        mRateDiscountMoney.parseRichText(mData.rate_discount_money);
        mRateDiscountDesc.parseRichText(mData.rate_discount_desc);
        mRateDiscountArea.post(new Runnable() {
            @Override
            public void run() {
                reduceFontSize(mRateDiscountArea, 85, 13, mRateDiscountMoney);
            }
        });
    }

    /**
     * When right_area is present, it replaces the discount area and widens the right background to
     * 136dp. When right_area is absent, only the icon is hidden and the discount area stays
     * visible.
     */
    private void addRightArea() {
        if (mRightAreaBgIcon == null) {
            return;
        }
        if (mData == null || mData.right_area == null) {
            mRightAreaBgIcon.setVisibility(GONE);
            return;
        }
        mRateDiscountArea.setVisibility(GONE);
        setPromotionBgRightWidth(true);
        if (TextUtils.isEmpty(mData.right_area.bg_top_icon)) {
            mRightAreaBgIcon.setVisibility(GONE);
        } else {
            mRightAreaBgIcon.setVisibility(VISIBLE);
            mRightAreaBgIcon.setImageUrl(mData.right_area.bg_top_icon);
        }
    }

    /**
     * Used for styles "3" and "7". Because inflate attaches to mRateCouponHolder, it returns the
     * holder, so child is the holder itself and scale_view is looked up inside it.
     */
    private void addTempRateView() {
        View child = LayoutInflater.from(mContext).inflate(LayoutIds.life_loan_card_promotional_rate_view,
                mRateCouponHolder);
        final RichTextView tempYearRate = findViewById(ViewIds2.temp_year_rate);
        final RichTextView oldYearRate = findViewById(ViewIds2.old_year_rate);
        mRateCouponHolder.setVisibility(INVISIBLE);

        tempYearRate.parseRichText(mData.year_rate);

        RichTextView tempRateIcon = findViewById(ViewIds2.temp_rate_icon);
                GlideImageView tempRateContainer = findViewById(ViewIds2.temp_rate_icon_container);

        if (!TextUtils.isEmpty(mData.desc_item)) {
            tempRateIcon.parseRichText(mData.desc_item);
            tempRateIcon.setVisibility(VISIBLE);
            tempRateContainer.setVisibility(VISIBLE);
            if (isGbPattern() && TextUtils.equals(GB_LABEL_PATTERN, mData.desc_item_color_type)) {
                tempRateContainer.setImageUrl(ImageUrls.oldCustomerGbLabelIconUrl);
                tempRateIcon.setBackgroundResource(DrawableRes3.temp_rate_gb_bg);
            } else {
                tempRateContainer.setImageUrl(ImageUrls.oldCustomerLabelIconUrl);
                tempRateIcon.setBackgroundResource(DrawableRes3.temp_rate_bg);
            }
        } else {
            tempRateIcon.setVisibility(GONE);
            tempRateContainer.setVisibility(GONE);
        }
        //原利率为空，并且标签文字不为空的情况 标签和临时利率居中
        if (TextUtils.isEmpty(mData.old_year_rate) && !TextUtils.isEmpty(mData.desc_item)) {
            // The constraints are changed only when the label sits directly in a ConstraintLayout.
            // On this path old_year_rate is never parsed, so that view keeps its layout text.
            if (tempRateIcon.getParent() instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) tempRateIcon.getParent();
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.connect(tempRateIcon.getId(),
                        ConstraintSet.TOP, tempYearRate.getId(), ConstraintSet.TOP);
                constraintSet.connect(tempRateIcon.getId(),
                        ConstraintSet.BOTTOM, tempYearRate.getId(), ConstraintSet.BOTTOM);
                constraintSet.applyTo(constraintLayout);
            }

        } else {
            oldYearRate.parseRichText(mData.old_year_rate);
        }
        // Exactly one description style is chosen, in this priority: subsidy text, then countdown,
        // then base. Each show method first hides the other two groups.
        if (isGBDescPattern()) {
            showGbStyleInTempRate();
        } else if (isValidByEndTime(mData)) {
            showCountDownStyleInTempRate();
        } else {
            showBaseStyleInTempRate();
        }
        //避免空闪，控制出现limit时候的view的显示和隐藏
        final View scaleView = child.findViewById(ViewIds2.scale_view);
        mRateCouponHolder.post(new Runnable() {
            @Override
            public void run() {
                tempYearRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tempYearRate.setRichTextSize(15);
                tempYearRate.parse();
                oldYearRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                oldYearRate.setRichTextSize(15);
                oldYearRate.parse();
                // The limit is 190dp and is measured on scaleView rather than on the holder. The
                // nested post below checks the same width again after the shrink.
                reduceFontSize(scaleView, 190, 13, tempYearRate, oldYearRate);

                mRateCouponHolder.post(new Runnable() {
                    @Override
                    public void run() {
                        int limitWidth = DisplayUtils.dip2px(mContext, 190);
                        // Only the label and its container are dropped when the rates still do not
                        // fit; the rates themselves stay.
                        if (scaleView.getWidth() >= limitWidth) {
                            tempRateIcon.setVisibility(GONE);
                            tempRateContainer.setVisibility(GONE);
                        }
                        mRateCouponHolder.setVisibility(VISIBLE);
                    }
                });
            }
        });
    }


    /**
     * Shows temporary_price_desc, with a clock icon only when text_icon is non-empty.
     */
    private void showBaseStyleInTempRate() {
        hideCountDownStyleInTempRate();
        hideGbStyleInTempRate();
        RichTextView tempRateDesc = findViewById(ViewIds2.temp_rate_desc);
        GlideImageView countDownClock = findViewById(ViewIds2.iv_count_down_clock);

        tempRateDesc.setVisibility(VISIBLE);
        tempRateDesc.parseRichText(mData.temporary_price_desc);
        if (!TextUtils.isEmpty(mData.text_icon)) {
            countDownClock.setVisibility(VISIBLE);
            countDownClock.setImageUrl(mData.text_icon);
        } else {
            countDownClock.setVisibility(GONE);
        }
    }

    /**
     * findViewById returns null when the inflated sub-layout has no view with that id, which is
     * why each view is checked before it is hidden.
     */
    private void hideBaseStyleInTempRate() {
        RichTextView tempRateDesc = findViewById(ViewIds2.temp_rate_desc);
        GlideImageView countDownClock = findViewById(ViewIds2.iv_count_down_clock);

        if (tempRateDesc != null) {
            tempRateDesc.setVisibility(GONE);
        }
        if (countDownClock != null) {
            countDownClock.setVisibility(View.GONE);
        }

    }


    /**
     * Reached only when isValidByEndTime returned true, which guarantees that equity_coupons and
     * discount_details are non-null here. The rate label is hidden unconditionally, and the later
     * width pass never shows it again.
     */
    private void showCountDownStyleInTempRate() {
        hideBaseStyleInTempRate();
        hideGbStyleInTempRate();
        RichTextView tempRateIcon = findViewById(ViewIds2.temp_rate_icon);
        GlideImageView tempRateContainer = findViewById(ViewIds2.temp_rate_icon_container);
        tempRateIcon.setVisibility(GONE);
                tempRateContainer.setVisibility(GONE);

        final View discountDetailsContainer = findViewById(ViewIds2.discount_details_container);
        final RichTextView discountDetailsLabel = findViewById(ViewIds2.discount_details_label_text);
        final GlideImageView discountTopBg = findViewById(ViewIds2.discount_details_top_background);
        final GlideImageView discountRightBg = findViewById(ViewIds2.discount_details_right_background);
        final View couponDescContainer = findViewById(ViewIds2.coupon_desc_container);
        final RichTextView discountText = findViewById(ViewIds2.discount_text);

        LifeServiceResponse.LifeItem.DiscountDetailsModel discountDetailsModel =
                mData.equity_coupons.discount_details;
        String label = discountDetailsModel.label;
        String top_background_img = discountDetailsModel.top_background_img;
        String right_background_img = discountDetailsModel.right_background_img;


        //显示展示样式
        discountDetailsContainer.setVisibility(VISIBLE);
        discountDetailsLabel.setVisibility(VISIBLE);
        discountRightBg.setVisibility(VISIBLE);
        discountTopBg.setVisibility(VISIBLE);
        couponDescContainer.setVisibility(VISIBLE);
        discountText.setVisibility(VISIBLE);

        discountDetailsLabel.parseRichText(label);
        discountTopBg.setImageUrl(top_background_img);
        discountRightBg.setImageUrl(right_background_img);

        // Same timer scheme as the coupon countdown: seconds plus 500 ms. When end_time is empty,
        // the static desc is shown instead.
        if (!TextUtils.isEmpty(discountDetailsModel.end_time)) {
            long leftTime = ParseUtils.parseLong(discountDetailsModel.end_time);
            mRateCountDownTimer = new CountDownTimer(leftTime * 1000L + 500L,
                    TimeUtils.COUNT_DOWN_INTERVAL) {
                @Override
                public void onTick(long l) {
                    if (l < 1000L) {
                        return;
                    }
                    discountText.parseRichText(ONLY + TimeUtils.calculateTimes(l / 1000L));
                }

                @Override
                public void onFinish() {
                    TimeUtils.sendEventRefresh();
                }
            };
            mRateCountDownTimer.start();
        } else {
            discountText.parseRichText(discountDetailsModel.desc);
        }

    }

    private void hideCountDownStyleInTempRate() {
        View discountDetailsContainer = findViewById(ViewIds2.discount_details_container);
        View discountDetailsLabel = findViewById(ViewIds2.discount_details_label_text);
        View discountTopBg = findViewById(ViewIds2.discount_details_top_background);
        View discountRightBg = findViewById(ViewIds2.discount_details_right_background);
        View couponDescContainer = findViewById(ViewIds2.coupon_desc_container);
        View discountText = findViewById(ViewIds2.discount_text);

        if (discountDetailsContainer != null) {
            discountDetailsContainer.setVisibility(GONE);
        }
        if (discountDetailsLabel != null) {
            discountDetailsLabel.setVisibility(GONE);
        }
        if (discountTopBg != null) {
            discountTopBg.setVisibility(GONE);
        }
        if (discountRightBg != null) {
            discountRightBg.setVisibility(GONE);
        }
        if (couponDescContainer != null) {
            couponDescContainer.setVisibility(GONE);
        }
        if (discountText != null) {
            discountText.setVisibility(GONE);
        }
    }


    /**
     * Shows the two subsidy texts only when both are non-empty; otherwise the container is hidden.
     * With the base and countdown groups already hidden, nothing then fills that row.
     */
    private void showGbStyleInTempRate() {
        hideBaseStyleInTempRate();
        hideCountDownStyleInTempRate();
        View gbSubsidyContainer = findViewById(ViewIds2.gb_subsidy_container);
        RichTextView gbSubsidyLeftText = findViewById(ViewIds2.gb_subsidy_left_text);
        RichTextView gbSubsidyRightText = findViewById(ViewIds2.gb_subsidy_right_text);
        GlideImageView gbDescBg = findViewById(ViewIds2.iv_gb_desc_bg);
        AppCompatImageView gbDescGradientBg = findViewById(ViewIds2.iv_gb_desc_gradient_bg);
        if (mData == null || mData.equity_gb_subsidy_desc == null
                || TextUtils.isEmpty(mData.equity_gb_subsidy_desc.temp_price)
                || TextUtils.isEmpty(mData.equity_gb_subsidy_desc.gb_subsidy)) {
            gbSubsidyContainer.setVisibility(GONE);
        } else {
            gbSubsidyContainer.setVisibility(VISIBLE);
            gbSubsidyLeftText.parseRichText(mData.equity_gb_subsidy_desc.temp_price);
            gbSubsidyRightText.parseRichText(mData.equity_gb_subsidy_desc.gb_subsidy);
            gbDescBg.setVisibility(VISIBLE);
            gbDescBg.setImageUrl(ImageUrls.oldCustomerGbDescBgUrl);
            gbDescGradientBg.setBackgroundResource(DrawableRes3.temp_rate_gb_desc_bg);
        }


    }

    private void hideGbStyleInTempRate() {
        View gbSubsidyContainer = findViewById(ViewIds2.gb_subsidy_container);
        if (gbSubsidyContainer != null) {
            gbSubsidyContainer.setVisibility(GONE);
        }
    }

    /**
     * Needs only a non-null equity_gb_subsidy_desc. Its texts may still be empty, in which case
     * showGbStyleInTempRate hides the container.
     */
    private boolean isGBDescPattern() {
        if (isGbPattern() && mData != null && mData.equity_gb_subsidy_desc != null) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是gb赋权样式
     */
    private boolean isGbPattern() {
        // Reads mData without a null check, so it must run only after setData has stored an item.
        return TextUtils.equals("bdx", mData.is_gb);
    }

    /**
     * 根据到期时间判断是否显示赋权样式
     */
    private boolean isValidByEndTime(LifeServiceResponse.LifeItem lifeItem) {
        // With discount_details present and end_time empty, this returns true. The callers then
        // take the countdown path: showCountDownStyleInTempRate shows desc in that case, and
        // addCouponView does the same.
        boolean isEndTimeNotOverWithIn100Days = true;
        if (lifeItem != null && lifeItem.equity_coupons != null && lifeItem.equity_coupons.discount_details != null) {
            LifeServiceResponse.LifeItem.DiscountDetailsModel discountDetails = lifeItem.equity_coupons.discount_details;
            if (!TextUtils.isEmpty(discountDetails.end_time)) {
                long left = ParseUtils.parseLong(discountDetails.end_time);
                if (left <= 0) {
                    isEndTimeNotOverWithIn100Days = false;
                } else if (TimeUtils.isMoreThan100Days(left)) {
                    StatReporter.onEvent("beyond_limit_time",
                            new String[]{lifeItem.equity_card_style, discountDetails.end_time,
                                    TimeUtils.calDays(left) + "天"});
                    isEndTimeNotOverWithIn100Days = false;
                }
            }
        } else {
            isEndTimeNotOverWithIn100Days = false;
        }
        return isEndTimeNotOverWithIn100Days;
    }

    /**
     * Converts the dp width to pixels. It casts the layout params, so mRightBg must sit directly
     * in a ConstraintLayout.
     */
    private void setPromotionBgRightWidth(boolean isCountDown) {
        int rightBgWidth = isCountDown ? RIGHT_BG_WIDTH_WITH_COUNTDOWN : RIGHT_BG_WIDTH_WITHOUT_COUNTDOWN;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mRightBg.getLayoutParams();
        params.width = DisplayUtils.dip2px(mContext, rightBgWidth);
        mRightBg.setLayoutParams(params);
    }

    /**
     * Both side backgrounds are set only when both URLs are present; otherwise they keep their
     * previous images. The timers are cancelled and the holder emptied before anything is
     * inflated. Without removeAllViews, a second bind would add another copy of the sub-layout,
     * and findViewById could return views from the old copy.
     */
    private void setMainArea() {
        if (!TextUtils.isEmpty(mData.promotional_right_bg) && !TextUtils.isEmpty(mData.promotional_left_bg)) {
            mRightBg.setImageUrl(mData.promotional_right_bg);
            mLeftBg.setImageUrl(mData.promotional_left_bg);
        }
        mMainArea.setVisibility(VISIBLE);
        mPromotionalBg.setVisibility(VISIBLE);
        mPromotionalBg.setImageUrl(mData.card_bg_img);
        setPromotionBgRightWidth(false);
        if (mRateCountDownTimer != null) {
            mRateCountDownTimer.cancel();
        }
        if (mCouponCountDownTimer != null) {
            mCouponCountDownTimer.cancel();
        }
        mRateCouponHolder.removeAllViews();
        //使用接口下发的完整文字
        addRateDiscountArea();
        // Styles "1" and "4" hide the whole main block; style "4" then relies on the advanced
        // interest area alone. Any unknown style keeps the discount area shown above, with an
        // empty holder.
        switch (mData.equity_card_style) {
            case "2":
            case "5":
                addCouponView();
                addRateDiscountArea();
                addRightArea();
                break;
            case "3":
            case "7":
                addTempRateView();
                addRateDiscountArea();
                addRightArea();
                break;
            case "6":
            case "8":
                addTempRateAndCouponView();
                addRateDiscountArea();
                addRightArea();
                break;
            case "1":
            case "4":
                mRateDiscountArea.setVisibility(GONE);
                mMainArea.setVisibility(GONE);
                mPromotionalBg.setVisibility(GONE);
                break;
            default:
                break;
        }
    }


    /**
     * 当宽度大于等于指定的值，减小字体大小
     */
    public static void reduceFontSize(View view, int limitWidth, int limitSize, TextView... textViews) {
        int limit = DisplayUtils.dip2px(view.getContext(), limitWidth);
        if (view.getWidth() >= limit) {
            for (TextView textView : textViews) {
                if (textView instanceof RichTextView) {
                    RichTextView richTextView = (RichTextView) textView;
                    richTextView.setRichTextUseCache(false);
                    richTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, limitSize);
                    richTextView.setRichTextSize(limitSize);
                    richTextView.parse();
                } else {
                    textView.setTextSize(limitSize);
                }
            }
        }
    }
}
