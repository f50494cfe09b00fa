/*
 * Holds the top bar of the new login pages: a close icon, a close text and a back icon, all
 * inflated from one layout. Callers set the visibility and listener of each control, and
 * setCloseButton drives the text view when a text is given and the icon otherwise.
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

public class NewLoginBackLayout extends FrameLayout {
    private ImageView closeButton;
    private TextView closeText;
    private ImageView backButton;

    public NewLoginBackLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public NewLoginBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewLoginBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // A lookup gives null when the layout lacks its id; the setters then return without doing
        // anything.
        inflate(getContext(), LayoutRes.sapi_sdk_newlogin_sdk_new_login_back_layout, this);

        closeButton = (ImageView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_close);
        closeText = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_close_text);
        backButton = (ImageView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_back);
    }

    /**
     * Each call touches only one close control: a null or empty text drives the icon, while a
     * non-empty text drives the text view and sets its text. The other control keeps its state.
     */
    public void setCloseButton(String text, int visibility, View.OnClickListener onClickListener) {
        if (TextUtils.isEmpty(text)) {
            if (closeButton == null) {
                return;
            }

            closeButton.setVisibility(visibility);
            // A listener is set only when the control is made visible; hiding it leaves any
            // earlier listener attached.
            if (visibility == View.VISIBLE) {
                closeButton.setOnClickListener(onClickListener);
            }
        } else {
            if (closeText == null) {
                return;
            }
            closeText.setVisibility(visibility);
            closeText.setText(text);
            if (visibility == View.VISIBLE) {
                closeText.setOnClickListener(onClickListener);
            }

        }
    }

    /**
     * Works like setCloseButton: visibility is always applied, the listener only when visible, and
     * a missing back icon makes the call return silently.
     */
    public void setBackButton(int visibility, View.OnClickListener onClickListener) {
        if (backButton == null) {
            return;
        }
        backButton.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            backButton.setOnClickListener(onClickListener);
        }
    }
}
