/*
 * Renders the temporary-quota banner for one life-service item. It picks one of three inflated
 * layouts from temporary_quota_style and replaces any previous layout on every call. The base and
 * total-increase layouts load a remote background through ImageLoaderFacade and fall back to a
 * bundled drawable. The emphasis and total-increase layouts run a CountDownTimer that rewrites a
 * rich-text label and hides the layout when it ends. Only one timer is kept, in
 * mQuotaCountDownTimer; a new setQuotaView call, detaching from the window and onDestroy each
 * cancel it, and only another setQuotaView call starts a new one.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.lifeservice.ui.utils.TimeUtils;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.BitmapCallback;
import newhome.CountDownParser;
import newhome.DrawableRes3;
import newhome.ImageRequest;
import newhome.ImageUrls;
import newhome.ImageLoaderFacade;
import newhome.LayoutIds;
import newhome.ViewIds2;

/**
 * 提额 view
 * <p>
 * 配置信息：
 * 1. 背景图
 * 2. 文案信息
 * 3. 是否显示倒计时，以及时间多长
 */
public class AmountAreaQuotaView extends FrameLayout {

    public static final String TAG = "AmountAreaQuotaViewTAG";
    /**
     * Suffix placed after the remaining time when more than a day is left; the next constant is a
     * prefix used when less than a day remains.
     */
    public static final String COUNT_DOWN_TIME_DAYS_DESC = "后失效";
    public static final String COUNT_DOWN_TIME_LESS_THAN_A_DAY_DESC = "仅剩";

    private Context mContext;
    /**
     * Holds the single running countdown, or null. clearTimer cancels it before any replacement is
     * created, so two timers never update the banner at once.
     */
    private CountDownTimer mQuotaCountDownTimer;

    public AmountAreaQuotaView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AmountAreaQuotaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AmountAreaQuotaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        mContext = context;
    }


    public void onDestroy() {
        clearTimer();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearTimer();
    }

    /**
     * With no item or no description, the whole banner is hidden and its timer stopped, but the
     * old child layout stays attached until the next non-empty call.
     */
    public void setQuotaView(LifeServiceResponse.LifeItem lifeItem) {
        if (null == lifeItem || TextUtils.isEmpty(lifeItem.temporary_quota_desc)) {
            setVisibility(GONE);
            clearTimer();
            return;
        }

        // Children and the timer are cleared first, so the newly inflated style is the only child
        // and the old timer cannot write into a removed layout.
        removeAllViews();
        clearTimer();
        setVisibility(VISIBLE);

        // Missing or unknown style values, such as "3" or an empty string, fall through to the
        // base style.
        if (getQuotaStyle(lifeItem) == QuotaStyle.QUOTA_EMPHASIS) {
            setHighValueQuotaView(lifeItem);
        } else if (getQuotaStyle(lifeItem) == QuotaStyle.TOTAL_INCREASE_EMPHASIS) {
            setTotalIncreaseQuotaView(lifeItem);
        } else {
            setBaseQuotaView(lifeItem);
        }
    }

    /**
     * 清除定时器
     */
    private void clearTimer() {
        if (null != mQuotaCountDownTimer) {
            mQuotaCountDownTimer.cancel();
            mQuotaCountDownTimer = null;
        }
    }

    /**
     * 设置基础的提额样式
     */
    private void setBaseQuotaView(LifeServiceResponse.LifeItem lifeItem) {
        // Inflated with attachToRoot false so the layout file's own layout params are kept, then
        // added explicitly.
        View amountAreaBaseQuotaView = LayoutInflater.from(mContext).inflate(LayoutIds.amount_area_base_quota_view, this, false);
        addView(amountAreaBaseQuotaView);
        RichTextView tvBaseQuotaDesc = amountAreaBaseQuotaView.findViewById(ViewIds2.tv_base_quota_desc);
        String baseQuotaDesc = lifeItem.temporary_quota_desc;
        String baseQuotaBgUrl = lifeItem.temporary_quota_background;
        tvBaseQuotaDesc.setTextColor(Color.parseColor("#222222"));

        tvBaseQuotaDesc.parseRichText(baseQuotaDesc);

        if (TextUtils.isEmpty(baseQuotaDesc)) {
            amountAreaBaseQuotaView.setVisibility(GONE);
            return;
        }

        // The background is the downloaded bitmap when one arrives. It falls back to the bundled
        // lower_rate_bg drawable when the URL is empty, the bitmap is null or the download fails.
        if (!TextUtils.isEmpty(baseQuotaBgUrl)) {
            ImageLoaderFacade.getInstance().download(ImageRequest.builder()
                    .setContext(mContext)
                    .setUrl(baseQuotaBgUrl)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            if (bitmap != null) {
                                Drawable bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
                                amountAreaBaseQuotaView.setBackground(bitmapDrawable);
                            } else {
                                amountAreaBaseQuotaView.setBackgroundResource(DrawableRes3.lower_rate_bg);
                            }

                        }

                        @Override
                        public void onFailure(Exception e) {
                            amountAreaBaseQuotaView.setBackgroundResource(DrawableRes3.lower_rate_bg);
                        }
                    })
                    .build()
            );
        } else {
            amountAreaBaseQuotaView.setBackgroundResource(DrawableRes3.lower_rate_bg);
        }
    }

    /**
     * 设置强调提额样式
     */
    private void setHighValueQuotaView(LifeServiceResponse.LifeItem lifeItem) {
        // Emphasis style: fixed decorative images from ImageUrls, the description, and a countdown
        // label that must be valid for the layout to stay visible.
        View amountAreaStyle2 = LayoutInflater.from(mContext).inflate(LayoutIds.amount_area_high_value_quota_view, this, false);
        addView(amountAreaStyle2);

        RichTextView tvHighValueQuotaDesc = amountAreaStyle2.findViewById(ViewIds2.tv_high_value_quota_desc);

        // 更新 icon
        GlideImageView glideImageView = amountAreaStyle2.findViewById(ViewIds2.iv_middle_icon);
        glideImageView.setImageUrl(ImageUrls.highValueQuotaTrapezoidUrl);
        GlideImageView ivHighValueTopTriangle = amountAreaStyle2.findViewById(ViewIds2.iv_high_value_top_triangle);
        ivHighValueTopTriangle.setImageUrl(ImageUrls.highValueQuotaTopTriangleUrl);

        RichTextView tvHightValueCountDownDesc = amountAreaStyle2.findViewById(ViewIds2.tv_high_value_count_down_desc);
        tvHighValueQuotaDesc.parseRichText(lifeItem.temporary_quota_desc);

        // 倒计时
        if (isValidCountDownTime(lifeItem.temporary_quota_countdown)) {
            long time = CountDownParser.parseSeconds(lifeItem.temporary_quota_countdown);
            // The extra 500 ms keeps the first whole-second reading at the configured value
            // despite timer start delay. For 90 seconds the timer runs 90500 ms, and the first
            // tick computes 90500 / 1000 = 90 instead of 89.
            mQuotaCountDownTimer = new CountDownTimer(time * 1000 + 500, TimeUtils.COUNT_DOWN_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;

                    // With more than a day left, the time text is followed by the expiry suffix;
                    // otherwise it follows the remaining-time prefix.
                    if (TimeUtils.isMoreThanDay(seconds)) {
                        tvHightValueCountDownDesc.parseRichText(TimeUtils.calculateQuotaTimes(seconds) + COUNT_DOWN_TIME_DAYS_DESC);
                    } else {
                        tvHightValueCountDownDesc.parseRichText(
                                COUNT_DOWN_TIME_LESS_THAN_A_DAY_DESC + TimeUtils.calculateQuotaTimes(seconds));
                    }

                    // On a tick with under one second left, a refresh is requested through
                    // TimeUtils.
                    if (millisUntilFinished < 1000) {
                        TimeUtils.sendEventRefresh();
                    }
                }

                @Override
                public void onFinish() {
                    // Clearing the field lets clearTimer skip a timer that has already finished.
                    mQuotaCountDownTimer = null;
                    amountAreaStyle2.setVisibility(GONE);
                }
            };
            mQuotaCountDownTimer.start();
        } else {
            amountAreaStyle2.setVisibility(GONE);
        }
    }

    /**
     * 设置突出身份提额
     */
    private void setTotalIncreaseQuotaView(LifeServiceResponse.LifeItem lifeItem) {
        // Total-increase style: the description, a remote background handled like the base style,
        // and a countdown that shows only the bare time text.
        View amountAreaStyle3 = LayoutInflater.from(mContext).inflate(LayoutIds.amount_area_total_increase_quota_view, this, false);
        addView(amountAreaStyle3);
        RichTextView tvTotalIncreaseQuotaDesc = amountAreaStyle3.findViewById(ViewIds2.tv_total_increase_quota_desc);
        RichTextView tvCountDownTimer = amountAreaStyle3.findViewById(ViewIds2.tv_total_increase_count_down_timer);
        String totalIncreaseQuotaText = lifeItem.temporary_quota_desc;
        String totalIncreaseQuotaBgUrl = lifeItem.temporary_quota_background;
        tvTotalIncreaseQuotaDesc.parseRichText(totalIncreaseQuotaText);

        if (!TextUtils.isEmpty(totalIncreaseQuotaBgUrl)) {
            ImageLoaderFacade.getInstance().download(ImageRequest.builder()
                    .setContext(mContext)
                    .setUrl(totalIncreaseQuotaBgUrl)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            if (bitmap != null) {
                                Drawable bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
                                amountAreaStyle3.setBackground(bitmapDrawable);
                            } else {
                                amountAreaStyle3.setBackgroundResource(DrawableRes3.lower_rate_bg);
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            amountAreaStyle3.setBackgroundResource(DrawableRes3.lower_rate_bg);
                        }
                    }).build()
            );
        } else {
            amountAreaStyle3.setBackgroundResource(DrawableRes3.lower_rate_bg);
        }


        if (isValidCountDownTime(lifeItem.temporary_quota_countdown)) {
            long time = CountDownParser.parseSeconds(lifeItem.temporary_quota_countdown);
            // Uses the same 500 ms padding and the same sub-second refresh request as the emphasis
            // countdown.
            mQuotaCountDownTimer = new CountDownTimer(time * 1000 + 500, TimeUtils.COUNT_DOWN_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvCountDownTimer.parseRichText(TimeUtils.calculateQuotaTimes(millisUntilFinished / 1000));
                    if (millisUntilFinished < 1000) {
                        TimeUtils.sendEventRefresh();
                    }
                }

                @Override
                public void onFinish() {
                    // Here the finished timer stays referenced; a later clearTimer simply cancels
                    // it again.
                    mQuotaCountDownTimer.cancel();
                    amountAreaStyle3.setVisibility(GONE);
                }
            };
            mQuotaCountDownTimer.start();
        } else {
            amountAreaStyle3.setVisibility(GONE);
        }
    }

    /**
     * 验证倒计时时间是否有效
     *
     * @return 是否有效
     */
    private boolean isValidCountDownTime(String countDownTime) {
        // A countdown is valid only when the text is non-empty, parses to a positive number of
        // seconds and TimeUtils does not report it as more than 100 days. For example, "0" or a
        // negative value is rejected.
        if (!TextUtils.isEmpty(countDownTime)) {
            long time = CountDownParser.parseSeconds(countDownTime);
            if (time <= 0) {
                return false;
            }
            return !TimeUtils.isMoreThan100Days(time);
        }
        return false;
    }


    /**
     * Maps "0" to base, "1" to quota emphasis and "2" to total-increase emphasis. A null item, an
     * empty value or any other value gives the base style.
     */
    private QuotaStyle getQuotaStyle(LifeServiceResponse.LifeItem item) {

        if (null == item) {
            return QuotaStyle.QUOTA_BASE;
        }

        String quotaStyle = item.temporary_quota_style;

        if (TextUtils.isEmpty(quotaStyle)) {
            return QuotaStyle.QUOTA_BASE;
        }

        switch (quotaStyle) {
            case "0":
                // 基础样式
                return QuotaStyle.QUOTA_BASE;
            case "1":
                // 额度强调样式
                return QuotaStyle.QUOTA_EMPHASIS;
            case "2":
                // 新提额+身份强调样式
                return QuotaStyle.TOTAL_INCREASE_EMPHASIS;
        }

        return QuotaStyle.QUOTA_BASE;
    }
    /**
     * 提额样式的3中样式
     */
    public enum QuotaStyle {
        QUOTA_BASE, // 基础样式
        QUOTA_EMPHASIS, // 强调提额样式
        TOTAL_INCREASE_EMPHASIS; // 突出提额 + 身份样式
    }
}
