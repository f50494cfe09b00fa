/*
 * Loads the credit step picture into a loan card. A loaded bitmap is shown on the main thread: the
 * image view is pinned 15dp from both edges of its parent, sized to a width derived from the
 * display and a height that keeps the bitmap's aspect ratio, and then the item's two stats are
 * reported. A null bitmap or a failed load hides the image instead. The callback reads the card's
 * mCreditStepImageView and mContext, and that view's parent must be a ConstraintLayout for the
 * cast to hold.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.utils.MainHandler;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;

import newhome.BitmapCallback;
import newhome.StatReporter;
import android.view.View;

/**
 * Kept so the callback can reach the card's view and context, and the item's credit_progress
 * stats, once the download ends.
 */
class CreditStepImageCallback implements BitmapCallback {
    final LifeLoanSMECard card;
    final LifeServiceResponse.LifeItem item;

    public CreditStepImageCallback(LifeLoanSMECard lifeLoanSMECard, LifeServiceResponse.LifeItem lifeItem) {
        this.card = lifeLoanSMECard;
        this.item = lifeItem;
    }

    @Override
    public void onCompleted(final Bitmap bitmap) {
        if (bitmap == null) {
            // This branch hides the view directly on the calling thread without
            // posting.
            this.card.mCreditStepImageView.setVisibility(View.GONE);
        } else {
            // Layout and bitmap work is posted to the main handler, whichever thread the loader
            // calls back on.
            MainHandler.getInstance().post(new Runnable() {
                public void run() {
                    CreditStepImageCallback.this.card.mCreditStepImageView.setVisibility(View.VISIBLE);
                    ConstraintSet set = new ConstraintSet();
                    // The constraints are cloned from the parent so the existing ones are kept;
                    // only the start and end links below are replaced.
                    ConstraintLayout parent = (ConstraintLayout) CreditStepImageCallback.this.card.mCreditStepImageView.getParent();
                    set.clone(parent);
                    int margin = DisplayUtils.dip2px(CreditStepImageCallback.this.card.mContext, 15.0f);
                    // This pins the image to both sides of the parent with a 15dp margin.
                    set.connect(CreditStepImageCallback.this.card.mCreditStepImageView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin);
                    set.connect(CreditStepImageCallback.this.card.mCreditStepImageView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin);
                    set.applyTo(parent);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The display width minus 20dp, 15dp and 5dp on each side. For example, with a
                    // 1080px display and dip2px giving 60, 45 and 15, this is 1080 - 120 - 90 - 30
                    // = 840.
                    int parentWidth = ((DisplayUtils.getDisplayWidth(CreditStepImageCallback.this.card.mContext) - (DisplayUtils.dip2px(CreditStepImageCallback.this.card.mContext, 20.0f) * 2)) - (DisplayUtils.dip2px(CreditStepImageCallback.this.card.mContext, 15.0f) * 2)) - (DisplayUtils.dip2px(CreditStepImageCallback.this.card.mContext, 5.0f) * 2);
                    ViewGroup.LayoutParams params = CreditStepImageCallback.this.card.mCreditStepImageView.getLayoutParams();
                    params.width = parentWidth;
                    // Scales the height by the same factor as the width. A 700x350 bitmap at width
                    // 840 gets a height of 840 * 350 / 700 = 420.
                    params.height = (int) ((((float) (parentWidth * height)) * 1.0f) / ((float) width));
                    CreditStepImageCallback.this.card.mCreditStepImageView.requestLayout();
                    CreditStepImageCallback.this.card.mCreditStepImageView.setImageBitmap(bitmap);
                    // Both stats are reported only after the image is set, so a hidden image
                    // reports none.
                    StatReporter.report(((ClickItem) CreditStepImageCallback.this.item.credit_progress).stat);
                    StatReporter.report(((ClickItem) CreditStepImageCallback.this.item.credit_progress).new_stat);
                }
            });
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Like the null bitmap, a failed load hides the view on the calling thread and reports no
        // stats.
        this.card.mCreditStepImageView.setVisibility(View.GONE);
    }
}
