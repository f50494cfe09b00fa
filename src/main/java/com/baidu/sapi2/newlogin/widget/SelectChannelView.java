/*
 * One option row for a login choice. Every constructor inflates the same item layout into this
 * frame and caches its icon, spacer, text, tip and divider views. Callers use setIconAndText for
 * an icon plus label, setTextAndTip for a label plus tip without an icon, and setDividerVisible to
 * show or blank the divider.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import newhome.IdRes;
import newhome.LayoutRes;

/**
 * 展示登录列表选项
 */
public class SelectChannelView extends FrameLayout {

    private View rootView;
    private ImageView iconView;
    private View leftPaddingView;
    private TextView textView;
    private TextView tipView;
    private View dividerView;

    public SelectChannelView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public SelectChannelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SelectChannelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Inflating with this view as root attaches the item layout directly, so the findViewById
        // calls below search inside it.
        rootView = View.inflate(getContext(), LayoutRes.sapi_sdk_newlogin_view_new_login_select_channel_item, this);
        iconView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_select_item_icon);
        leftPaddingView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_select_item_text_left_padding);
        textView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_select_item_text);
        tipView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_select_item_text_tip);
        dividerView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_select_item_divider);
    }

    /**
     * 设置icon和text，icon 为 -1 时隐藏图标
     */
    public void setIconAndText(int iconResId, String text) {
        // -1 means no icon; the icon and its left spacer are then both removed from layout with
        // GONE.
        if (iconResId != -1) {
            // The resource is set as the icon's background, not its image source.
            iconView.setBackgroundResource(iconResId);
        } else {
            iconView.setVisibility(GONE);
            if (leftPaddingView != null) {
                leftPaddingView.setVisibility(GONE);
            }
        }
        textView.setText(text);
        // This mode never shows a tip, so a tip left from an earlier setTextAndTip call is hidden.
        tipView.setVisibility(GONE);
    }

    /**
     * 设置分割线是否展示
     */
    public void setDividerVisible(boolean visible) {
        if (dividerView == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the divider's space, so toggling it does not change the
        // row height.
        dividerView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置text和tip
     */
    public void setTextAndTip(String text, String tip) {
        // In tip mode the icon and spacer are removed, whatever was set before.
        iconView.setVisibility(GONE);
        leftPaddingView.setVisibility(GONE);
        textView.setText(text);
        if (TextUtils.isEmpty(tip)) {
            tipView.setVisibility(GONE);
        } else {
            tipView.setVisibility(VISIBLE);
            tipView.setText(tip);
        }
    }

}
