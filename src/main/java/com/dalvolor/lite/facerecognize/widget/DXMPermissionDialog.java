/*
 * Shows a non-cancellable permission dialog with a title, text, a continue button, an exit button
 * and a looping frame animation, and passes button taps to a DetainDialogListener. The text
 * setters change views at once. setImageResources, hideTvSubTitle and showExitBtn only record
 * values that show() applies, so they must be called before show(). show() also sizes the window
 * to 80% of the display width and starts the animation; neither button dismisses the dialog here.
 */
package com.dalvolor.lite.facerecognize.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvolor.lite.facerecognize.IdRes;
import com.dalvolor.lite.facerecognize.LayoutRes;

import newhome.DrawableRes3;
import newhome.BeautyDialogRes;

public class DXMPermissionDialog extends Dialog {
    public TextView contentText;
    public TextView mainButton;
    public TextView subButton;
    public TextView titleText;
    public ImageView framesView;
    public AnimationDrawable frameAnimation;
    public int imageResource;
    /**
     * Receives both button taps; when null, a tap on exit only stops the animation.
     */
    public DetainDialogListener listener;
    public TextView subTitle;
    /**
     * Read only in show(): true swaps the subtitle for subImage.
     */
    public boolean subTitleHidden = false;
    public ImageView subImage;
    public boolean exitButtonShown = false;

    /**
     * 挽留样式弹框
     */
    public DXMPermissionDialog(@NonNull Context context) {
        super(context, BeautyDialogRes.BeautyDialog);
        initViews();
    }

    public DXMPermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    public DXMPermissionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }

    /**
     * 界面初始化
     */
    public final void initViews() {
        setContentView(LayoutRes.dxm_dialog_layout_premission);
        // Neither an outside touch nor the back key closes the dialog, so the buttons are the only
        // way out shown here.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.titleText = (TextView) findViewById(IdRes.tv_datain_dialog_title);
        this.contentText = (TextView) findViewById(IdRes.tv_datain_dialog_content);
        this.mainButton = (TextView) findViewById(IdRes.btn_detain_goon);
        this.subButton = (TextView) findViewById(IdRes.btn_detain_exit);
        mainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onContinue(DXMPermissionDialog.this);
                }
            }
        });

        subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 清除动画
                if (frameAnimation != null) {
                    // The background is cleared and the animation stopped before onExit runs.
                    framesView.setBackgroundResource(0);
                    frameAnimation.stop();
                }
                if (listener != null) {
                    listener.onExit(DXMPermissionDialog.this);
                }
            }
        });

        //添加图片
        framesView = (ImageView) findViewById(IdRes.iv_permission_frames);
        subTitle = (TextView) findViewById(IdRes.tv_permission_sub_title);
        subImage = (ImageView) findViewById(IdRes.iv_permission_sub_image);
    }


    public void setTvTitle(String s) {
        // Null or empty text is ignored, keeping the layout's own title.
        if (titleText != null && !TextUtils.isEmpty(s)) {
            titleText.setText(s);
        }
    }

    public void setTvTitle(int textId) {
        if (titleText != null) {
            titleText.setText(textId);
        }
    }

    public void setTvContent(String s) {
        // Unlike the title setter, empty text hides the content view; a later non-empty call sets
        // the text but does not make it visible again.
        if (contentText != null && !TextUtils.isEmpty(s)) {
            contentText.setText(s);
        } else if (contentText != null) {
            contentText.setVisibility(View.GONE);
        }
    }

    public void setTvContent(int textId) {
        if (contentText != null) {
            contentText.setText(textId);
        }
    }

    public void setMainBtnContent(String s) {
        if (mainButton != null && !TextUtils.isEmpty(s)) {
            mainButton.setText(s);
        }
    }

    public void setMainBtnContent(int textId) {
        if (mainButton != null) {
            mainButton.setText(textId);
        }
    }

    public void setSubBtnContent(String s) {
        if (subButton != null && !TextUtils.isEmpty(s)) {
            subButton.setText(s);
        }
    }

    public void setSubBtnContent(int textId) {
        if (subButton != null) {
            subButton.setText(textId);
        }
    }


    /**
     * 挽留弹框回调
     */
    public interface DetainDialogListener {
        //选择退出
        void onExit(DXMPermissionDialog dialog);

        //选择继续
        void onContinue(DXMPermissionDialog dialog);
    }

    public void setImageResources(int imageResource) {
        // Read only in show(): the refusal animation is used when it equals that drawable, and the
        // guide animation for any other value.
        this.imageResource = imageResource;
    }

    public void hideTvSubTitle() {
        this.subTitleHidden = true;
    }

    public void setDetainDialogListener(DetainDialogListener listener) {
        this.listener = listener;
    }

    //显示并设置宽度
    @Override
    public void show() {
        super.show();
        // Sized after super.show(), once the window exists; 0.8 of a 1080 px display gives 864 px.
        if (getWindow() != null && getWindow().getWindowManager() != null) {
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            Point point = new Point();
            display.getSize(point);

            lp.width = (int) (point.x * 0.8f); //设置dialog宽度为屏幕的百分之80
            getWindow().setAttributes(lp);
        }
        if (subTitleHidden) {
            this.subTitle.setVisibility(View.GONE);
            this.subImage.setVisibility(View.VISIBLE);
        }
        // The exit button is only ever made visible here, never hidden.
        if (exitButtonShown) {
            subButton.setVisibility(View.VISIBLE);
        }
        if (framesView != null) {
            if (imageResource == DrawableRes3.dxm_permission_refuse_anim) {
                framesView.setBackgroundResource(DrawableRes3.dxm_permission_refuse_anim);
            } else {
                framesView.setBackgroundResource(DrawableRes3.dxm_permission_guide_anim);
            }
            // The cast needs both drawables to be frame animations; each call to show() starts the
            // animation of the background it has just set.
            frameAnimation = (AnimationDrawable) framesView.getBackground();
            frameAnimation.start();
        }
    }

    public void showExitBtn() {
        this.exitButtonShown = true;
    }
}
