/*
 * Shows a non-cancelable notice with a title, a top image and a long rich-text body inside a
 * scroll view. The close icon dismisses it. Each show and each dismiss reports the notice's stat,
 * once setData has given it a notice. The body's height is checked once, after layout, and the
 * scroll area is capped at 400dp.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.StyleRes;
import newhome.ViewIds2;

public class PersonalMessageDialog extends Dialog {

  private static final String TAG = "PersonalMessageDialog";
  private ConstraintLayout mRootView;
  private RichTextView mTvProtocol;
  private RichTextView mTvTopTitle;
  private ScrollView mSvProtocol;
  private Context mContext;
  private GlideImageView mIvTopBg;
  private LifeServiceResponse.LifeItem.NoticePop mNoticePop;

  public PersonalMessageDialog(@NonNull Context context) {
    super(context, StyleRes.BaseDialog);

    mContext = context;
    initView();

  }

  private void initView() {
    mRootView = (ConstraintLayout) LayoutInflater.from(mContext).inflate(LayoutIds.dialog_personal_message, null);
    setContentView(mRootView);
    ImageView closeImageView = mRootView.findViewById(ViewIds2.iv_close);

    mTvTopTitle = mRootView.findViewById(ViewIds2.tv_top_title);
    mTvProtocol = mRootView.findViewById(ViewIds2.tv_protocol);
    mIvTopBg = mRootView.findViewById(ViewIds2.iv_top_bg);

    mSvProtocol = mRootView.findViewById(ViewIds2.sv_protocol_content);
    closeImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    // Queued through post, so the check runs once the text view has been measured. It sees the
    // text set before the first layout. Text set later by another setData call does not trigger a
    // new check.
    mTvProtocol.post(new Runnable() {
      @Override
      public void run() {
        if (mTvProtocol.getHeight() > DisplayUtils.dip2px(mContext, 400)) {
          mSvProtocol.getLayoutParams().height = DisplayUtils.dip2px(mContext, 400);
          mSvProtocol.requestLayout();
        }
      }
    });

  }

  /**
   * A null notice leaves the views as inflated.
   */
  private void initData() {
    if (mNoticePop != null) {
      mTvTopTitle.parseRichText(mNoticePop.pop_title);
      mTvProtocol.parseRichText(mNoticePop.pop_desc);
      mIvTopBg.setImageUrl(mNoticePop.pop_top_bg);
    }
  }

  public void setData(LifeServiceResponse.LifeItem.NoticePop noticePop) {
    mNoticePop = noticePop;
    initData();
  }

  @Override
  public void show() {
    // Reports a show statistic each time show is called, provided a notice has been set.
    super.show();
    if (mNoticePop != null) {
      StatReporter.reportShow(mNoticePop.stat);
    }

  }

  @Override
  public void dismiss() {
    // Every dismissal, including one from the close icon, is reported as a click on the notice.
    super.dismiss();
    if (mNoticePop != null) {
      StatReporter.reportClick(mNoticePop.stat);
    }

  }
}
