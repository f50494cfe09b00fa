/*
 * Centered, full-width dialog with a title, a message, and either a positive/negative button pair
 * or a single button. The constructor inflates the layout, turns off cancel on outside touch,
 * looks up the views and paints the positive and single buttons with the theme color, or with a
 * fixed default when no theme color is set. Callers then set it up through setters, which make
 * visible the views they fill in, and call show. setSingleBtn hides the pair, but the pair setters
 * leave the single button's visibility as the layout sets it.
 */
package com.baidu.sapi2.newlogin.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.sapi2.NoProguard;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;

import newhome.IdRes;
import newhome.LayoutRes;
import newhome.StyleRes;

public class NewLoginCustomDialog extends Dialog implements NoProguard {

    private TextView titleView;
    private TextView messageView;
    private TextView positiveButton;
    private TextView negativeButton;
    private TextView singleButton;

    public NewLoginCustomDialog(Context context) {
        super(context, StyleRes.sapi_sdk_newlogin_sapi_sdk_custom_dialog);
        initViews();
    }

    private void initViews() {
        setContentView(LayoutRes.sapi_sdk_newlogin_sdk_custom_dialog);
        setCanceledOnTouchOutside(false);
        titleView = findViewById(IdRes.sapi_sdk_newlogin_title_text);
        messageView = findViewById(IdRes.sapi_sdk_newlogin_msg_text);
        positiveButton = findViewById(IdRes.sapi_sdk_newlogin_positive_btn);
        negativeButton = findViewById(IdRes.sapi_sdk_newlogin_negative_btn);
        singleButton = findViewById(IdRes.sapi_sdk_newlogin_single_btn);
        updateButtonBackground();
    }

    private void updateButtonBackground() {
        // Both buttons must exist. If either is missing, neither one is painted.
        if (positiveButton == null || singleButton == null) {
            return;
        }
        String buttonColor = NewLoginUtil.getThemeColor();
        if (!TextUtils.isEmpty(buttonColor)) {
            // 使用配置的按钮颜色
            positiveButton.setBackground(NewLoginUtil.createThemeDrawable(getContext(), 86, buttonColor));
            singleButton.setBackground(NewLoginUtil.createThemeDrawable(getContext(), 86, buttonColor));
            return;
        }
        // No theme color is configured, so the fixed default color is used for both buttons.
        positiveButton.setBackground(NewLoginUtil.createThemeDrawable(getContext(), 86, "#4E6EF2"));
        singleButton.setBackground(NewLoginUtil.createThemeDrawable(getContext(), 86, "#4E6EF2"));
    }

    // 设置消息文本颜色
    public void setMessageColor(String color) {
        // Only strings starting with '#' reach Color.parseColor. A malformed value such as '#12'
        // still makes it throw IllegalArgumentException.
        if (messageView != null && !TextUtils.isEmpty(color) && color.startsWith("#")) {
            messageView.setTextColor(Color.parseColor(color));
        }
    }

    public void setMessageSpanText(SpannableStringBuilder text) {
        // Assumes the message view exists in the layout. The link movement method lets clickable
        // spans in the text respond to taps.
        messageView.setText(text);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setVisibility(View.VISIBLE);
    }

    public void setMessageText(String text) {
        messageView.setText(text);
        messageView.setVisibility(View.VISIBLE);
    }

    public void setMessageTextGravity(int gravity) {
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
    }

    public void setMessageTextSize(int textSize) {
        if (messageView != null) {
            // The size is in dip, not sp, so it does not follow the user's font scale setting.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
    }

    // 设置取消按钮
    public void setNegativeBtn(String text, View.OnClickListener listener) {
        // If the layout has no such button, the call does nothing.
        if (negativeButton == null)
            return;
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
    }

    // 设置确定按钮
    public void setPositiveBtn(String text, View.OnClickListener listener) {
        if (positiveButton == null)
            return;
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
    }

    // 只显示单个按钮，隐藏确定和取消按钮
    public void setSingleBtn(String text, View.OnClickListener listener) {
        // Without a single button the call does nothing, and the pair stays as it was.
        if (singleButton == null)
            return;
        if (negativeButton != null) {
            negativeButton.setVisibility(View.GONE);
        }
        if (positiveButton != null) {
            positiveButton.setVisibility(View.GONE);
        }
        singleButton.setVisibility(View.VISIBLE);
        singleButton.setText(text);
        singleButton.setOnClickListener(listener);
    }

    public void setTitleText(String text) {
        // Like the message setters without checks, this assumes the title view exists in the
        // layout.
        titleView.setText(text);
        titleView.setVisibility(View.VISIBLE);
    }

    // 设置标题可见性
    public void setTitleVisible(boolean isVisible) {
        if (titleView == null)
            return;
        titleView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        try {
            // Full width, height wrapped to content, centered. Any exception while showing is
            // printed and swallowed.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.CENTER);
            super.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
