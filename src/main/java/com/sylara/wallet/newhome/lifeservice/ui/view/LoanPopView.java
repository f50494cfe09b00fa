/*
 * Shows a loan card's header strip in one of three layouts chosen by title_content_type: "3" gives
 * an icon with lender text, "2" a title with a subtitle, and any other value a single image.
 * verifyData gates setData; data that fails it, or null data, hides the whole view. Each branch
 * sets the visibility of all four content areas, so a view switched to another type keeps nothing
 * from the earlier one. init inflates the layout, looks up the views and sets the corner radii
 * used by RoundFrameLayout.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.lender.LenderPopModel;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;
import com.sylara.wallet.newhome.ui.view.RoundFrameLayout;

import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.ViewHelper;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LoanPopView extends RoundFrameLayout {
    private Context mContext;
    private ConstraintLayout mRootView;
    private ConstraintLayout mClGraphicAndTextContainer;
    private RichTextView mTvGraphicTitle;
    private RichTextView mTvPopTitle;
    private RichTextView mSubTitle;
    private GlideImageView mImageView;
    private GlideImageView mIvGraphic;
    private ViewGroup.MarginLayoutParams mMarginLayoutParams;

    public LoanPopView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LoanPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.loan_market_pop_view, this, true);
        mRootView = findViewById(ViewIds2.root_view);
        mTvPopTitle = findViewById(ViewIds2.tv_pop_title);
        mSubTitle = findViewById(ViewIds2.tv_sub_desc);
        mImageView = findViewById(ViewIds2.iv_image);
        mClGraphicAndTextContainer = findViewById(ViewIds2.cl_graphic_text_container);
        mIvGraphic = findViewById(ViewIds2.iv_graphic_icon);
        mTvGraphicTitle = findViewById(ViewIds2.tv_text_desc);
        // Eight radii, the first four 8dp and the last four 0, are passed to the round path.
        float dip2px = DisplayUtils.dip2px(getContext(), 8);
        setRoundPath(new float[]{dip2px, dip2px, dip2px, dip2px, 0f, 0f, 0f, 0f});
    }

    /**
     * Type "2" needs card_head_title, and any other type needs background_img_user; for example
     * type "3" with an empty image fails, and type "2" with an image but no title fails.
     * card_head_subtitle and the lender fields are not checked.
     */
    private boolean verifyData(LifeServiceResponse.CardHeadData data) {
        if ((!TextUtils.equals(data.title_content_type, "2") && TextUtils.isEmpty(data.background_img_user))) {
            return false;
        }
        if ((TextUtils.equals(data.title_content_type, "2") && TextUtils.isEmpty(data.card_head_title))) {
            return false;
        }
        return true;
    }

    /**
     * The stat is reported only when the data passes and the view is shown.
     */
    public void setData(LifeServiceResponse.CardHeadData data) {
        if (data != null && verifyData(data)) {
            setVisibility(View.VISIBLE);
            StatReporter.report(data.stat);
            // Type "3" uses the old-customer background, puts background_img_user into the small
            // icon, and builds the lender text from lender_icon, lender and lender_pop with the
            // final flag false.
            if (TextUtils.equals(data.title_content_type, "3")) {
                mClGraphicAndTextContainer.setVisibility(View.VISIBLE);
                mTvPopTitle.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
                mSubTitle.setVisibility(View.GONE);
                mRootView.setBackgroundResource(DrawableRes3.bg_loan_old_customer_market_pop_title);
                mIvGraphic.setImageUrl(data.background_img_user);
                String lender = data.lender;
                String lender_icon = data.lender_icon;
                LenderPopModel lender_pop = data.lender_pop;
                ViewHelper.bindLender(mContext, mTvGraphicTitle, lender_icon, lender, lender_pop, false);
            } else if (TextUtils.equals(data.title_content_type, "2")) {
                mRootView.setBackgroundResource(DrawableRes3.bg_loan_market_pop_title);
                mTvPopTitle.setVisibility(View.VISIBLE);
                mSubTitle.setVisibility(View.VISIBLE);
                mImageView.setVisibility(View.GONE);
                mClGraphicAndTextContainer.setVisibility(View.GONE);
                mTvPopTitle.parseRichText(data.card_head_title);
                mSubTitle.parseRichText(data.card_head_subtitle);
            } else {
                mRootView.setBackgroundResource(DrawableRes3.bg_loan_market_pop_title);
                mImageView.setVisibility(View.VISIBLE);
                mSubTitle.setVisibility(View.GONE);
                mTvPopTitle.setVisibility(View.GONE);
                mClGraphicAndTextContainer.setVisibility(View.GONE);
                mImageView.setImageUrl(data.background_img_user);
            }
        } else {
            setVisibility(View.GONE);
        }
    }
}
