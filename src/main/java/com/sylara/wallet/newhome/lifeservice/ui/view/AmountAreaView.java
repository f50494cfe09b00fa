/*
 * Shows the loan amount card for one life-service item: a rich-text title, an amount whose font
 * shrinks when it contains Chinese, an optional promo badge, the nested temporary-quota banner and
 * a still increase icon. The amount's running-number animation plays at most once per setting of
 * the shared NumRunningUtils.IS_ANIMATOR_SHOW flag. It is started either from setData or from the
 * sticky start_amount_animator event, which is delivered on the main thread. The event
 * registration made in init must be released with onDestroy, which also stops the quota banner's
 * countdown.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.wallet.core.utils.CommonUtils;
import com.baidu.wallet.core.utils.NumRunningUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.lifeservice.ui.widget.NumberRunningTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ClickBinder;
import newhome.ImageUrls;
import newhome.LayoutIds;
import newhome.SilentLogger;
import newhome.ViewIds2;
import newhome.WalletPrefs;

public class AmountAreaView extends AbstractLoanAreaView {

    private static final String TAG = "AmountAreaViewTAG";
    private ConstraintLayout mConstraintRoot;
    private RichTextView mTitle;
    private NumberRunningTextView mValue;
    private GlideImageView mImgUpIcon;
    private GlideImageView mStillImgUpIcon;
    private LifeServiceResponse.LifeItem mLifeItem;
    private AmountAreaQuotaView mAmountAreaQuotaView;
    private boolean valueContainChinese;

    private GlideImageView mIvLoanLabelIcon;
    private ConstraintLayout mClLoanLabelContainer;
    private RichTextView mTvLabel;

    /**
     * Separate from the inherited mContext; init stores the same context here.
     */
    private Context mContext;

    public AmountAreaView(Context context) {
        super(context);
        init(context);
    }

    public AmountAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.mContext = context;
        // Inflated with this view as root, so the layout's children attach directly and the
        // lookups below find them.
        LayoutInflater.from(context).inflate(LayoutIds.amount_area_view, this);
        this.mTitle = (RichTextView) this.findViewById(ViewIds2.loan_sme_title);
        this.mValue = (NumberRunningTextView) this.findViewById(ViewIds2.loan_sme_value);
        this.mConstraintRoot = (ConstraintLayout) this.findViewById(ViewIds2.constraint_root);
        this.mAmountAreaQuotaView = (AmountAreaQuotaView) this.findViewById(ViewIds2.amount_area_quota_view);
        this.mImgUpIcon = (GlideImageView) this.findViewById(ViewIds2.iv_up_icon);
        this.mStillImgUpIcon = (GlideImageView) this.findViewById(ViewIds2.iv_still_up_icon);

        this.mIvLoanLabelIcon = (GlideImageView) this.findViewById(ViewIds2.iv_loan_sme_label_icon);
        this.mClLoanLabelContainer = (ConstraintLayout) this.findViewById(ViewIds2.cl_loan_sme_label_container);
        this.mTvLabel = (RichTextView) this.findViewById(ViewIds2.tv_loan_sme_label);
        // Sticky registration lets an event posted before this view existed still reach
        // onModuleEvent.
        EventBus.getInstance().registerSticky(this, "start_amount_animator", 0, EventBus.ThreadMode.MainThread);
    }

    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        if (mAmountAreaQuotaView != null) {
            mAmountAreaQuotaView.onDestroy();
        }
    }

    public void setData(LifeServiceResponse.LifeItem item) {

        if (item == null) {
            return;
        }
        SilentLogger.log(TAG, "setData:" + item);
        this.mLifeItem = item;
        mTitle.parseRichText(item.name);
        // A value containing Chinese characters uses 26 dp and a plain number uses 40 dp. The size
        // is applied to both the view text size and the rich-text size.
        valueContainChinese = CommonUtils.isContainZhCN(item.value);
        mValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (valueContainChinese) ? 26 : 40);
        mValue.setRichTextSize((valueContainChinese) ? 26 : 40);
        mValue.parseRichText(mLifeItem.value);

        // Only the personal-new and old-customer styles get the animation, quota banner and still
        // icon; for any other item all three are hidden.
        if (item.isPersonalNewStyle() || item.isOldCustomerStyle()) {

            if (NumRunningUtils.IS_ANIMATOR_SHOW) {
                startAmountAnimator();
                // Clearing the shared flag keeps the event path from animating a second time.
                NumRunningUtils.IS_ANIMATOR_SHOW = false;
            }

            mAmountAreaQuotaView.setQuotaView(item);
            setStillImgUpIcon();
        } else {
            mAmountAreaQuotaView.setVisibility(GONE);
            mImgUpIcon.setVisibility(GONE);
            mStillImgUpIcon.setVisibility(GONE);
        }

        setAmountExtras(item);
    }

    /**
     * 设置额度标签
     */
    private void setAmountExtras(LifeServiceResponse.LifeItem item) {
        if (null == item) {
            setAmountLabelVisibility(GONE);
            return;
        }
        // An empty promo_badge hides the icon, container and text together.
        if (!TextUtils.isEmpty(item.promo_badge)) {
            setAmountLabelVisibility(VISIBLE);
            mTvLabel.parseRichText(item.promo_badge);
        } else {
            setAmountLabelVisibility(GONE);
        }
    }

    /**
     * 设置额度标签的显隐
     */
    private void setAmountLabelVisibility(int visibility) {
        if (null != mIvLoanLabelIcon) {
            mIvLoanLabelIcon.setVisibility(visibility);
            // The arrow image URL is set even when hiding, so the icon already has its image the
            // next time the label shows.
            mIvLoanLabelIcon.setImageUrl(ImageUrls.tagLeftArrowUrl);
        }

        if (null != mClLoanLabelContainer) {
            mClLoanLabelContainer.setVisibility(visibility);
        }

        if (null != mTvLabel) {
            mTvLabel.setVisibility(visibility);
        }
    }

    private void setStillImgUpIcon() {
        if (mStillImgUpIcon == null) {
            return;
        }

        if (null == mLifeItem) {
            mStillImgUpIcon.setVisibility(View.GONE);
            return;
        }
        // The still icon appears only for styles "1" and "2" that also have a non-empty
        // temporary_quota_permanent_increase_icon.
        if (isTemporaryQuotaExperimentGroup()) {
            String icon = mLifeItem.temporary_quota_permanent_increase_icon;
            if (!TextUtils.isEmpty(icon)) {
                mStillImgUpIcon.setImageUrl(icon);
                mStillImgUpIcon.setVisibility(View.VISIBLE);
            } else {
                mStillImgUpIcon.setVisibility(View.GONE);
            }
        } else {
            mStillImgUpIcon.setVisibility(View.GONE);
        }
    }

    public void onModuleEvent(EventBus.Event event) {
        // Unlike setData, this path skips values containing Chinese, and it also needs the views
        // and a non-empty value before animating.
        if ("start_amount_animator".equals(event.mEventKey)
                && !valueContainChinese) {
            if (mLifeItem != null && !TextUtils.isEmpty(mLifeItem.value)) {
                if (mValue != null && mImgUpIcon != null && NumRunningUtils.IS_ANIMATOR_SHOW) {
                    startAmountAnimator();
                    NumRunningUtils.IS_ANIMATOR_SHOW = false;
                    // Removing the sticky event stops it being delivered again to a later
                    // registration.
                    EventBus.getInstance().removeStickyEvent("start_amount_animator");
                }
            }
        }
    }

    /**
     * Requires mLifeItem to be set. Without quota_increase_icon, no animation runs and the up icon
     * is hidden.
     */
    private void startAmountAnimator() {
        if (!TextUtils.isEmpty(mLifeItem.quota_increase_icon)) {
            mValue.parseRichText(mLifeItem.value);

            mValue.setTf(ClickBinder.numberTypeface);
            // Posting runs the animation on a later main-thread message, after the text and
            // typeface above have been applied.
            post(new Runnable() {
                @Override
                public void run() {
                    // Passes the up icon, the target value and "0" to the number view. When the
                    // animation ends, the rich text is parsed again so the final display matches
                    // the configured value, and the is_home_dialog_click preference is reset to
                    // false.
                    mValue.setContent(mImgUpIcon, mLifeItem.value, "0", new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mValue.parseRichText(mLifeItem.value);
                            WalletPrefs.setBoolean("is_home_dialog_click", false);
                        }
                    });
                }
            });
        } else {
            mImgUpIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 是否是提额实验组
     *
     * @return 是否提额实验组
     */
    private boolean isTemporaryQuotaExperimentGroup() {
        // Styles "1" and "2" are the same values that getQuotaStyle in the quota banner maps to
        // its two emphasis layouts. The caller must check that mLifeItem is non-null first.
        return TextUtils.equals(mLifeItem.temporary_quota_style, "1") ||
                TextUtils.equals(mLifeItem.temporary_quota_style, "2");
    }

}
