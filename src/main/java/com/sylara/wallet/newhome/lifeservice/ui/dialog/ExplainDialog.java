/*
 * Shows a non-cancelable dialog with a remote background image and a rich-text button, where both
 * the button and a separate close view dismiss it. The constructor computes a height cap once,
 * before inflating the layout. One of the setData overloads then fills the views. The
 * four-argument overload is the only one that changes the image height. show and dismiss act only
 * when the showing state calls for it, and they catch exceptions raised by the platform.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.NetworkChecker;
import newhome.ScreenUtils;
import newhome.StyleRes;
import newhome.ViewIds2;

public class ExplainDialog extends Dialog {
  private GlideImageView mBackground;
  private RichTextView mButton;
  /**
   * Upper bound in pixels for the background height, or -1 for no bound, as set once by
   * calculateMaxHeight.
   */
  private int mMaxHeight = -1;

  public ExplainDialog(@NonNull Context context) {
    super(context, StyleRes.BaseDialog);
    init();
  }

  /**
   * Worked example: with a 2000px display, a 100px top inset and a density of 3 (50dp = 150px),
   * the cap is 1750px, which passes the 375dp (1125px) check. A result under 1125px becomes -1.
   */
  private void calculateMaxHeight() {
    // 屏幕高度 - 顶部安全区高度 - 50dp
    int screenHeight = DisplayUtils.getDisplayHeight(getContext())
        - ScreenUtils.getSafeInsetTop(getOwnerActivity())
        - DisplayUtils.dip2px(getContext(), 50);

    // 可用高度小于 375dp 时不限制高度
    if (screenHeight < DisplayUtils.dip2px(getContext(), 375)) {
      screenHeight = -1;
    }

    mMaxHeight = screenHeight;
  }

  private void init() {
    calculateMaxHeight();
    View view = LayoutInflater.from(getContext()).inflate(LayoutIds.dialog_explain, null);
    setContentView(view);
    mBackground = view.findViewById(ViewIds2.background);
    mButton = view.findViewById(ViewIds2.de_button);
    mButton.setOnClickListener(v -> {
      ExplainDialog.this.dismiss();
    });
    view.findViewById(ViewIds2.de_close).setOnClickListener(v -> {
      ExplainDialog.this.dismiss();
    });
    NetworkChecker.apply(mButton);
  }

  /**
   * A second call while the dialog is visible does nothing. If the platform show throws, the
   * dialog is dismissed so it does not stay half-shown.
   */
  @Override
  public void show() {
    try {
      if (!this.isShowing()) {
        super.show();
      }
    } catch (Exception e) {
      dismiss();
    }
  }

  /**
   * Exceptions from the platform dismiss are swallowed, so dismissing from either click handler
   * cannot crash.
   */
  @Override
  public void dismiss() {
    try {
      if (this.isShowing()) {
        super.dismiss();
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Back presses do not close the dialog, so only the button or the close view dismisses it.
    setCancelable(false);
  }

  public void setData(String bg, String button) {
    // An empty colour selects the default button background, and the ratio of 0 inside the called
    // overload leaves the image height as laid out.
    setData(bg, button, "");
  }

  /**
   * The ratio is height divided by width. For example, a layout width of 900px with a ratio of 1.5
   * gives 1350px, which is then limited to mMaxHeight when a cap exists.
   */
  public void setData(String bg, String button, String color, float ratio) {
    if (ratio > 0) {
      ViewGroup.LayoutParams params = mBackground.getLayoutParams();
      int height = (int) (params.width * ratio);
      if (mMaxHeight != -1 && height > mMaxHeight) {
        height = mMaxHeight;
      }
      params.height = height;
    }
    mBackground.setImageUrl(bg);
    mButton.parseRichText(button);
    if (!TextUtils.isEmpty(color)) {
      try {
        int buttonBackgroundColor = Color.parseColor(color);
        // mutate() stops the recolouring from spreading to other views that share the same
        // drawable state. A colour that fails to parse, or a background that is not a
        // GradientDrawable, falls through to the catch and gets the default drawable.
        GradientDrawable drawable = (GradientDrawable) mButton.getBackground().mutate();
        drawable.setColor(buttonBackgroundColor);
        mButton.setBackground(drawable);
      } catch (Exception e) {
        mButton.setBackgroundResource(DrawableRes3.bg_finance_hint_dialog_btn);
      }
    } else {
      mButton.setBackgroundResource(DrawableRes3.bg_finance_hint_dialog_btn);
    }
  }

  public void setData(String bg, String button, String color) {
    setData(bg, button, color, 0f);
  }
}
