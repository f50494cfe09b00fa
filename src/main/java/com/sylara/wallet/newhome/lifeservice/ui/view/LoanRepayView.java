/*
 * Shows a repayment strip whose desc and label come from a LifeItem's repay extra and reports that
 * extra's stats. The LifeItem overload stores the item and then delegates to the Extra overload.
 * The stored item is read when the strip is tapped, to report the float-layer stat, so a direct
 * call to the Extra overload relies on whatever item was stored earlier, possibly none.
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

import newhome.ClickBinder;
import newhome.LayoutIds;
import newhome.LoanGuideController;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LoanRepayView extends FrameLayout {

    private Context mContext;
    private View mRootView;
    private RichTextView mDesc;
    private RichTextView mLabel;
    private FrameLayout mBg;
    /**
     * Set by setData(LifeItem) and read only in the click callback; a later null item returns
     * early and leaves the old one in place.
     */
    private LifeServiceResponse.LifeItem mDataItem;

    public LoanRepayView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LoanRepayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.loan_market_repay_view, this, true);
        mRootView = findViewById(ViewIds2.root_view);
        mDesc = findViewById(ViewIds2.desc);
        mLabel = findViewById(ViewIds2.label);
        mBg = findViewById(ViewIds2.bg);
    }

    public void setData(LifeServiceResponse.LifeItem item) {
        if (item == null) {
            return;
        }
        mDataItem = item;
        // If item.repay is null the Extra overload returns at once, so the views keep earlier
        // content while mDataItem already points at the new item.
        setData(item.repay);
    }

    public void setData(final LifeServiceResponse.Extra data) {
        if (data == null) {
            return;
        }
        mDesc.parseRichText(data.desc);
        mLabel.parseRichText(data.label);
        StatReporter.report(data.stat);
        if (data.new_stat != null) {
            StatReporter.report(data.new_stat);
        }
        // The callback reads mDataItem at tap time, not bind time, and reports the float layer
        // under the repayment-strip name with an empty label.
        ClickBinder.bindClick(mRootView, data, true, new ClickBinder.ClickListener() {
            @Override
            public boolean onClick(View view) {
                if (mDataItem != null) {
                    LoanGuideController.reportLayerStat(mDataItem.float_layer,"满易贷还款条","");
                }
                return false;
            }
        });
    }
}
