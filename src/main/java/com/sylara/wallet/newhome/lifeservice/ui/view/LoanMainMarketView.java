/*
 * Inflates the loan market card and binds one LoanMarketData to it. setData shows an optional
 * icon, loaded asynchronously, and reports the load result to an optional listener. It also fills
 * the rich-text fields and uses the first entry of the button list. For a clickable button, the
 * label view and the whole card get the same click handling: stat reporting and action dispatch.
 * The load callback reads mLoadListener only when loading ends, so a listener set after setData
 * still hears about a load still in progress.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.wallet.core.utils.CommonUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;
import com.baidu.wallet.view.RoundLinearLayout;

import newhome.ActionDispatcher;
import newhome.BitmapCallback;
import newhome.ArrayUtils;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;
import newhome.ImageRequest;
import newhome.ImageLoaderFacade;

public class LoanMainMarketView extends FrameLayout {
    /**
     * Kept for the image request and for ActionDispatcher.dispatch, both of which take a Context.
     */
    private Context mContext;
    private ConstraintLayout mRootView;
    private GlideImageView mMainIcon;
    private RoundLinearLayout mRllIconLayout;
    private RichTextView mMainName;
    private RichTextView mMainQuotaDesc;
    private RichTextView mMainQuota;
    private RichTextView mMainRateDesc;
    private RichTextView mMainRate;
    private RichTextView mMainButton;
    private RichTextView mTvLabel;
    /**
     * Told true when the icon loads and false when it fails; never told anything when the icon is
     * empty.
     */
    private IIconLoadListener mLoadListener;

    public LoanMainMarketView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LoanMainMarketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.loan_market_main_view, this, true);
        mRootView = findViewById(ViewIds2.root_view);
        mMainIcon = findViewById(ViewIds2.icon);
        mRllIconLayout = findViewById(ViewIds2.rll_icon_layout);
        mMainName = findViewById(ViewIds2.name);
        mMainQuotaDesc = findViewById(ViewIds2.quota_desc);
        mMainQuota = findViewById(ViewIds2.quota);
        mMainRateDesc = findViewById(ViewIds2.rate_desc);
        mMainRate = findViewById(ViewIds2.rate);
        mMainButton = findViewById(ViewIds2.button);
        mTvLabel = findViewById(ViewIds2.tv_label);
    }

    public void setIconLoadListener(IIconLoadListener listener) {
        mLoadListener = listener;
    }

    public void setData(LifeServiceResponse.LoanMarketData data) {
        // A null model returns at once and leaves whatever an earlier call displayed.
        if (data == null) {
            return;
        }

        // An empty icon URL hides the whole rounded icon container with GONE, so it takes no space
        // in the layout.
        if (TextUtils.isEmpty(data.icon)) {
            mRllIconLayout.setVisibility(View.GONE);
        } else {
            mRllIconLayout.setVisibility(View.VISIBLE);
            mMainIcon.setVisibility(View.VISIBLE);
            ImageLoaderFacade.getInstance().showImageSecondary(ImageRequest
                    .builder().setContext(mContext).setImageView(mMainIcon).setUrl(data.icon)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            if (mLoadListener != null) {
                                mLoadListener.showIconComplete(true);
                            }
                        }

                        @Override
                        public void onFailure(Exception exception) {
                            if (mLoadListener != null) {
                                mLoadListener.showIconComplete(false);
                            }
                        }
                    }).build());
        }

        // Field-to-view mapping is not by name: year_rate goes to the rate view, desc to the rate
        // description and exposition to the label.
        mMainName.parseRichText(data.name);
        mMainQuotaDesc.parseRichText(data.quota_desc);
        mMainQuota.parseRichText(data.quota);
        mMainRate.parseRichText(data.year_rate);
        mMainRateDesc.parseRichText(data.desc);
        mTvLabel.parseRichText(data.exposition);
        // Only buttons[0] is used; a null first entry returns before the label, stat or listeners
        // are touched.
        if (!ArrayUtils.isEmpty(data.buttons)) {
            final LifeServiceResponse.LifeButton button = data.buttons[0];
            if (button == null) {
                return;
            }

            mMainButton.parseRichText(button.label);
            // The show stat is reported on every setData call that reaches a non-null button,
            // whether or not it is clickable.
            StatReporter.reportShow(button.stat);
            if (button.isClickable()) {
                mMainButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is set before dispatch, so the view handed to the dispatcher
                        // already carries this button when dispatch runs.
                        mMainButton.setTag(button);
                        StatReporter.reportClick(((ClickItem) button).stat);
                        ActionDispatcher.getInstance().dispatch(mContext, v, false, null);
                        CommonUtils.setPressedAlpha(mMainButton);
                    }
                });

                // Same steps as the button handler, so a tap anywhere on the card reports the same
                // click stat and dispatches with the root view as the tagged view.
                mRootView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRootView.setTag(button);
                        StatReporter.reportClick(((ClickItem) button).stat);
                        ActionDispatcher.getInstance().dispatch(mContext, v, false, null);
                        CommonUtils.setPressedAlpha(mRootView);
                    }
                });
            }
        }
    }
}
