/*
 * FrameLayout that fills itself with the SDK's loading layout as its child content.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import newhome.LayoutRes;

/**
 * loading图
 */
public class LoadingView extends FrameLayout {

    /**
     * Only this constructor inflates the layout; instances built through the attribute-set
     * constructors start with no children.
     */
    public LoadingView(@NonNull Context context) {
        super(context);
        inflateLoading();
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void inflateLoading() {
        View.inflate(getContext(), LayoutRes.sapi_sdk_newlogin_new_login_loading, this);
    }

}
