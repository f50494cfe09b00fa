/*
 * Builds the content of a life-service button as a new DxmCountDownView appended to the given
 * layout. Each of the four static methods fills a DxmCountDownModel with a different mix of label,
 * second line and countdown. Text sizes and max lengths are strings that the view parses; colors
 * are ints except the countdown color string. The layout's existing children are left in place, so
 * callers rebinding a button must clear it first.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view.countDownItem;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import newhome.WalletColors;

/**
 * 对不同button类型的状态进行管理
 */
public class DxmCountDownButtonManager {

    /**
     * 设置倒计时类型的button
     */
    public static void setCountDownButtonContent(Context context, LinearLayout layout, LifeServiceResponse.LifeButton info, int fontColor, String labelLength, String secondLineLength) {
        // Countdown style: 14 label, and a second line with the countdown digits and a 12
        // description. The countdown only appears if countdown_desc is non-empty, since the view
        // shows the countdown inside the second line. info.countdown_info must be non-null.
        DxmCountDownModel model = new DxmCountDownModel();
        DxmCountDownView countDownView = new DxmCountDownView(context);
        model.isShowCountDownStr = true;
        model.label = info.label;
        model.labelSizeDp = "14";
        model.labelColor = fontColor;
        model.labelMaxLength = labelLength;

        // Remaining seconds as a string, which the view parses to start the timer.
        model.countTimeStr = info.countdown_info.countdown_time;
        //默认白色
        model.countTimeColor = TextUtils.isEmpty(info.countdown_info.countdown_time_color) ? "#FFFFFF" : info.countdown_info.countdown_time_color;
        model.countTimeSizeDp = "12";

        model.subDesc = info.countdown_info.countdown_desc;
        model.subDescColor = fontColor;
        model.subDescSizeDp = "12";
        model.subDescMaxLength = secondLineLength;

        countDownView.setData(model);
        layout.addView(countDownView);
    }

    /**
     * Label only at 17. No subDesc is set, so the view hides the second line.
     */
    public static void setIncreaseLimitButtonContent(Context context, LinearLayout layout, LifeServiceResponse.LifeButton info, int fontColor, String labelLength) {
        DxmCountDownModel model = new DxmCountDownModel();
        DxmCountDownView countDownView = new DxmCountDownView(context);

        model.isShowCountDownStr = false;
        model.label = info.label;
        model.labelSizeDp = "17";
        model.labelColor = fontColor;
        model.labelMaxLength = labelLength;

        countDownView.setData(model);
        layout.addView(countDownView);
    }

    /**
     * 设置标准的按钮展示
     */
    public static void setNormalButtonContent(Context context, LinearLayout layout, LifeServiceResponse.LifeButton info) {
        // A non-empty desc switches to a two-line layout: label fixed at 17 over an 11
        // description. Without it the label auto-sizes between 14 and 17 to fit.
        boolean hasSecondLine = !TextUtils.isEmpty(info.desc);
        DxmCountDownModel model = new DxmCountDownModel();
        DxmCountDownView countDownView = new DxmCountDownView(context);
        model.isShowCountDownStr = false;
        model.label = info.label;
        model.labelSizeDp = "14";
        model.labelColor = ContextCompat.getColor(context, WalletColors.white);
        model.isSetLabelSp = true;
        if (!hasSecondLine) {
            model.labelSizeDp = "14";
        } else {
            model.isSetLabelSp = false;
            model.subDesc = info.desc;
            model.subDescColor = ContextCompat.getColor(context, WalletColors.white);
            model.subDescSizeDp = "11";
            model.labelSizeDp = "17";
        }

        countDownView.setData(model);
        layout.addView(countDownView);
    }

    /**
     * Always a 17 label in the loan title color with a 12 description. When desc is empty the view
     * hides the second line.
     */
    public static void setRepayButtonContent(Context context, LinearLayout layout, LifeServiceResponse.LifeButton info, boolean hasSecondLine) {
        DxmCountDownModel model = new DxmCountDownModel();
        DxmCountDownView countDownView = new DxmCountDownView(context);
        model.isShowCountDownStr = false;
        model.label = info.label;
        model.labelSizeDp = "17";
        model.labelColor = ContextCompat.getColor(context, WalletColors.life_loan_enc_title_merge);
        model.subDesc = info.desc;
        model.subDescColor = ContextCompat.getColor(context, WalletColors.color_2D57D2);
        model.subDescSizeDp = "12";

        countDownView.setData(model);
        layout.addView(countDownView);
    }




}
