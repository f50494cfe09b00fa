/*
 * Builds a non-cancelable hint dialog from a FinancePop. Its background is fetched asynchronously,
 * and its single "know" button takes its label and text colour from a delimited desc string. The
 * view lookups happen in the constructor, so setFinancePop must be called afterwards to fill them.
 * Tapping the button reports a click statistic and then closes the dialog.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.apollon.NoProguard;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import java.io.Serializable;

import newhome.BitmapCallback;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.NetworkChecker;
import newhome.StatReporter;
import newhome.StyleRes;
import newhome.ViewIds2;

/**
 * 理财提示弹窗
 */
public class FinanceHintDialog extends Dialog {

  private View mRootView;
  private FrameLayout mFlBackground;
  private TextView mTvKnow;

  public FinanceHintDialog(@NonNull Context context) {
    super(context, StyleRes.BaseDialog);
    init();
  }

  private void init() {
    mRootView = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_finance_hint_dialog, null);
    setContentView(mRootView);
    mFlBackground = mRootView.findViewById(ViewIds2.fl_back_ground);
    mTvKnow = mRootView.findViewById(ViewIds2.tv_know);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Back presses are ignored, so the dialog closes only through the button.
    setCancelable(false);
  }


  private void setData(final FinancePop financePop) {
    // The download finishes later. On success the bitmap becomes the frame background. On failure
    // the background stays as the layout defines it.
    ImageLoaderFacade.getInstance().download(ImageRequest.builder()
        .setContext(getContext())
        .setUrl(financePop.background_img)
        .setCallback(new BitmapCallback() {
          @Override
          public void onCompleted(Bitmap bitmap) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
            mFlBackground.setBackgroundDrawable(bitmapDrawable);
          }

          @Override
          public void onFailure(Exception e) {

          }
        }).build());

    String desc = financePop.desc;
    try {
      // The desc is split on '#' and then on '~'. For example, "a#FF6600#x~我知道了" gives colour
      // "FF6600" and text "我知道了". A null desc, a missing segment or a colour that fails to parse
      // throws, and the catch clears the label. Because parseColor runs before setText, a bad
      // colour also blanks the text.
      String[] spilt_1 = desc.split("#");
      String[] spilt_2 = spilt_1[2].split("~");
      String color = spilt_1[1];
      String text = spilt_2[1];
      if (color != null && text != null) {
        int c = Color.parseColor("#" + color);
        mTvKnow.setTextColor(c);
        mTvKnow.setText(text);
      } else if (color == null && text != null) {
        mTvKnow.setText(text);
      } else {
        mTvKnow.setText("");
      }
    } catch (Exception e) {
      mTvKnow.setText("");
    }

    // The button fill uses the same mutate-and-recolour approach, falling back to the default
    // drawable when the colour is empty, fails to parse, or the background is not a
    // GradientDrawable.
    if (!TextUtils.isEmpty(financePop.decs_background_color)) {
      try {
        int buttonBackgroundColor = Color.parseColor(financePop.decs_background_color);
        GradientDrawable drawable = (GradientDrawable) mTvKnow.getBackground().mutate();
        drawable.setColor(buttonBackgroundColor);
        mTvKnow.setBackground(drawable);
      } catch (Exception e) {
        mTvKnow.setBackgroundResource(DrawableRes3.bg_finance_hint_dialog_btn);
      }
    } else {
      mTvKnow.setBackgroundResource(DrawableRes3.bg_finance_hint_dialog_btn);
    }

    NetworkChecker.apply(mTvKnow);
    mTvKnow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reports the click with the fixed value "关闭按钮" before dismissing.
        StatReporter.reportClickWithValues(financePop.stat, new String[]{"关闭按钮"});
        dismiss();
      }
    });

  }

  public void setFinancePop(FinancePop financePop) {
    setData(financePop);
  }

  /**
   * Data carried by the dialog. The field names match the keys that the caller supplies.
   */
  public static class FinancePop implements NoProguard, Serializable {
    public String background_img;
    public String decs_background_color;
    public String desc;
    public Stat stat;
  }
}
