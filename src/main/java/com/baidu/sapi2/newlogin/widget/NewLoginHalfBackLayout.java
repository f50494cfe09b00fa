/*
 * Header bar for the half-screen login dialog, wrapping an inflated layout with a close icon, a
 * back icon and a centered title. After construction, callers show or hide each icon and attach
 * its click listener through the setters. Each setter reads the views cached in initView.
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

import newhome.LayoutRes;
import newhome.IdRes;

/**
 * 半屏弹窗页面返回按钮
 */
public class NewLoginHalfBackLayout extends FrameLayout {

    public NewLoginHalfBackLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public NewLoginHalfBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewLoginHalfBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private ImageView closeView;
    private ImageView backView;
    private TextView titleView;

    /**
     * If the layout lacks one of these ids, that field stays null and the matching setter does
     * nothing.
     */
    private void initView(){
        inflate(getContext(), LayoutRes.sapi_sdk_newlogin_sdk_new_login_half_back_layout, this);
        closeView  = (ImageView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_close);
        backView  = (ImageView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_back);
        titleView  = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_center_text);
    }

    /**
     * 设置关闭按钮, 并给与点击事件
     */
    public void setCloseButton(String closeTextKey, int closeTextVisibility, View.OnClickListener closeListener){
        // The close icon is configured only when closeTextKey is null or empty. A non-empty key
        // leaves its visibility and listener as they were.
        if (TextUtils.isEmpty(closeTextKey)) {
            if (closeView != null) {
                closeView.setVisibility(closeTextVisibility);
                // The listener is attached only when the icon becomes VISIBLE. Hiding it does not
                // clear a listener set earlier.
                if (VISIBLE == closeTextVisibility) {
                    closeView.setOnClickListener(closeListener);
                }
            }
        }
    }

    /**
     * 设置返回按钮, 并给与点击事件
     */
    public void setBackButton(int backTextVisibility, View.OnClickListener backListener){
        if (backView != null) {
            backView.setVisibility(backTextVisibility);
            // Same rule as the close icon: a listener is attached only for VISIBLE.
            if (VISIBLE == backTextVisibility) {
                backView.setOnClickListener(backListener);
            }
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title){
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
