/*
 * Inflates the overdue-loan notice and binds one Extra to it. setData sets the icon, description
 * and button label, and a background image that is the same for all data. It then reports the show
 * stat and binds the same click behaviour, via ClickBinder, to both the root view and the button.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ImageUrls;
import newhome.LayoutIds;
import newhome.ClickBinder;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LoanOverdueView extends FrameLayout {
    private Context mContext;
    private View mRootView;
    private RichTextView mTvDesc;
    private RichTextView mTvButton;
    private GlideImageView mIvIcon;
    private GlideImageView mIvOverdueBg;

    public LoanOverdueView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LoanOverdueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.loan_market_overdue_view, this, true);
        mRootView = findViewById(ViewIds2.root_view);
        mTvDesc = findViewById(ViewIds2.tv_desc);
        mTvButton = findViewById(ViewIds2.tv_button);
        mIvIcon = findViewById(ViewIds2.iv_icon);
        mIvOverdueBg = findViewById(ViewIds2.iv_overdue_bg);
    }

    public void setData(LifeServiceResponse.Extra extra) {
        // A null extra returns at once, leaving any content from an earlier call on screen.
        if (extra == null) {
            return;
        }
        mIvIcon.setImageUrl(extra.icon);
        mTvDesc.parseRichText(extra.desc);
        // The background comes from a fixed image URL, not from the data, so every overdue notice
        // uses the same background.
        mIvOverdueBg.setImageUrl(ImageUrls.overdueBackgroundUrl);
        mTvButton.parseRichText(extra.label);
        StatReporter.reportShow(extra.stat);
        // Both the card and its button are bound to the same extra, so tapping either one leads to
        // the same handling.
        ClickBinder.bindClick(mRootView, extra);
        ClickBinder.bindClick(mTvButton, extra);
    }
}
