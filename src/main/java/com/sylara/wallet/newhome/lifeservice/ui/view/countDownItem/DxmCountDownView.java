/*
 * Shows a label, an optional second line with a description, and an optional countdown in one
 * inflated layout. setData fills these from a DxmCountDownModel. When the countdown is shown and
 * under an hour, a main-looper Handler ticks once a second, decrementing startTime and redrawing.
 * At zero it posts a "life_request" event on the EventBus. Detaching cancels the ticks and records
 * the time; reattaching deducts the time away and resumes.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view.countDownItem;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.TextViewCompat;

import com.baidu.apollon.eventbus.EventBus;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import newhome.LayoutIds;
import newhome.NumberUtils;
import newhome.ViewIds2;

public class DxmCountDownView extends FrameLayout {
    private RichTextView mTvLabel;
    private Context mContext;
    private RichTextView mTvCountDown;
    private RichTextView mTvDesc;
    /**
     * Remaining countdown seconds, decremented by the tick runnable.
     */
    private int startTime;
    private Handler handler;
    private Runnable runnable;
    private LinearLayout mLlSecondLine;
    /**
     * elapsedRealtime at the last detach, 0 while attached or never detached.
     */
    private long detachedAt;

    public DxmCountDownView(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }


    public DxmCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public DxmCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DxmCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(LayoutIds.view_dxm_count_down, this, true);
        mTvLabel = view.findViewById(ViewIds2.tv_label);
        mTvCountDown = view.findViewById(ViewIds2.tv_dxm_count_down);
        mTvDesc = view.findViewById(ViewIds2.tv_dxm_count_down_desc);
        mLlSecondLine = view.findViewById(ViewIds2.ll_second_line);
        handler = new Handler(Looper.getMainLooper());
    }

    public void setData(DxmCountDownModel model) {
        setLabel(model);
        // The countdown is set up only inside setDesc, so an empty subDesc also means no countdown
        // and no timer.
        if (!TextUtils.isEmpty(model.subDesc)) {
            mLlSecondLine.setVisibility(VISIBLE);
            setDesc(model);
        } else {
            mLlSecondLine.setVisibility(GONE);
        }
    }

    private void setLabel(DxmCountDownModel model) {
        // A label with no size is hidden as well as an empty one.
        if (TextUtils.isEmpty(model.label) || TextUtils.isEmpty(model.labelSizeDp)) {
            mTvLabel.setVisibility(GONE);
            return;
        }
        mTvLabel.setVisibility(VISIBLE);
        mTvLabel.setTextColor(model.labelColor);
        mTvLabel.parseRichText(model.label);
        // Max length strings are applied as ems, not characters.
        if (!TextUtils.isEmpty(model.labelMaxLength)) {
            int maxLength = NumberUtils.parseInt(model.labelMaxLength);
            mTvLabel.setMaxEms(maxLength);
        }

        // Granularity 3 between 14 and 17 leaves only the two sizes 14 and 17 to auto-size
        // between.
        if (model.isSetLabelSp) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(mTvLabel, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mTvLabel, 14, 17, 3, TypedValue.COMPLEX_UNIT_DIP);
        } else {
            // setTextSize(float) takes the value in sp.
            mTvLabel.setTextSize(NumberUtils.parseInt(model.labelSizeDp));
        }
    }

    private void setDesc(DxmCountDownModel model) {
        mTvDesc.setTextColor(model.subDescColor);
        mTvDesc.setTextSize(NumberUtils.parseInt(model.subDescSizeDp));
        mTvDesc.parseRichText(model.subDesc);

        if (!TextUtils.isEmpty(model.subDescMaxLength)) {
            mTvDesc.setMaxEms(NumberUtils.parseInt(model.subDescMaxLength));
        }

        if (model.isShowCountDownStr) {
            mTvCountDown.setVisibility(VISIBLE);
            setCountDownText(model);
        } else {
            mTvCountDown.setVisibility(GONE);
        }
    }

    private void setCountDownText(DxmCountDownModel model) {
        int countTimeColor = 0;
        // A null or malformed color string makes parseColor throw, and white is used instead.
        try {
            countTimeColor = Color.parseColor(model.countTimeColor);
        } catch (Exception e) {
            countTimeColor = Color.parseColor("#ffffff");
        }
        DxmCountDownModel countResult = CountResult(model.countTimeStr);
        mTvCountDown.setTextColor(countTimeColor);
        mTvCountDown.setTextSize(NumberUtils.parseInt(model.countTimeSizeDp));
        mTvCountDown.parseRichText(countResult.countDownTmp);
        // startTime holds the raw seconds even when the text shows days or hours.
        startTime = NumberUtils.parseInt(model.countTimeStr);

        // Cancels a runnable left from an earlier setData, so rebinding never runs two timers.
        handler.removeCallbacksAndMessages(null);
        runnable = new Runnable() {
            @Override
            public void run() {
                if (mTvCountDown != null) {
                    if (startTime > 0) {
                        --startTime;
                    }
                    DxmCountDownModel result = CountResult(String.valueOf(startTime));
                    mTvCountDown.parseRichText(result.countDownTmp);
                }
                // Repost while time remains. The tick that reaches 0 shows "00:00:00" and sends
                // the refresh event once, with no further posts.
                if (startTime > 0) {
                    handler.postDelayed(this, 1000);
                } else {
                    sendEvent2Refresh();
                }
            }
        };

        // Only sub-hour values tick: 125 s becomes "00:02:05" and starts, while 7200 s shows 2
        // hours and stays fixed until new data arrives.
        if (countResult.isStartCountDown) {
            handler.postDelayed(runnable, 1000);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Also runs on first attach after setData. The pending tick is replaced so the first
        // decrement comes a second after attach, never twice.
        if (runnable != null && startTime > 0 && CountResult(String.valueOf(startTime)).isStartCountDown) {
            // The seconds spent detached are taken off, as if the ticks had gone on; at least one
            // is left for the tick that shows zero and posts the refresh.
            if (detachedAt > 0) {
                // Example: 90 s left and 30.5 s detached gives 90 - 30 = 60. After 200 s detached,
                // max(1, -110) = 1, so the next tick shows zero and refreshes.
                startTime = (int) Math.max(1, startTime - (SystemClock.elapsedRealtime() - detachedAt) / 1000);
                mTvCountDown.parseRichText(CountResult(String.valueOf(startTime)).countDownTmp);
            }
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
        // Cleared so a later attach without a detach in between deducts nothing.
        detachedAt = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes every pending message, including a tick that would have sent the refresh, so
        // nothing runs while detached.
        handler.removeCallbacksAndMessages(null);
        detachedAt = SystemClock.elapsedRealtime();
        super.onDetachedFromWindow();
    }

    private void sendEvent2Refresh() {
        EventBus bus = EventBus.getInstance();
        bus.post(bus.new Event("life_request", true));
    }

    /**
     * 秒数转为倒计时文案：
     * 满一天显示天数，满一小时显示小时数，
     * 否则显示 00:分:秒 并开始倒计时
     */
    private DxmCountDownModel CountResult(String seconds) {
        DxmCountDownModel countDownModel = new DxmCountDownModel();
        int endDate = NumberUtils.parseInt(seconds);
        // 86400 s or more shows whole days, floored: 90000 s gives 1 day. 3600 s or more shows
        // whole hours: 7199 s gives 1. Neither case ticks.
        if (endDate >= 24 * 60 * 60) {
            int day = endDate / (24 * 60 * 60);
            countDownModel.isStartCountDown = false;
            countDownModel.countDownTmp = "^" + day + "^" + "天";
            return countDownModel;
        }

        if (endDate >= 60 * 60) {
            int h = endDate / (60 * 60);
            countDownModel.isStartCountDown = false;
            countDownModel.countDownTmp = "^" + h + "^" + "小时";
            return countDownModel;
        }

        // Below an hour the text is "00:mm:ss" with zero padding: 3545 s gives 59 min and 5 s,
        // "00:59:05", wrapped in carets for parseRichText.
        int min = endDate / 60;
        String minStr = min < 10 ? ("0" + min) : String.valueOf(min);
        int second = endDate - min * 60;
        String secondStr = second < 10 ? ("0" + second) : String.valueOf(second);

        countDownModel.isStartCountDown = true;
        countDownModel.countDownTmp = "^00:" + minStr + ":" + secondStr + "^";

        return countDownModel;
    }

}
