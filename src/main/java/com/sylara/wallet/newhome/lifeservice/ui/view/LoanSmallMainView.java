/*
 * Shows a compact loan block with the baffle's desc text and an optional first button, and binds
 * the whole root to the item. setData needs both the item and its baffle, reports the button's
 * stat before the item's, and hides the button when there is none. setPaddingBottom chooses
 * between two bottom paddings while keeping a fixed top padding.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import newhome.ArrayUtils;
import newhome.ClickBinder;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LoanSmallMainView extends FrameLayout {

    private Context mContext;
    private ConstraintLayout mRootView;
    private RichTextView mTvContent;
    private RichTextView mTvButton;

    public LoanSmallMainView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LoanSmallMainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.loan_small_main_view, this, true);
        mRootView = (ConstraintLayout) findViewById(ViewIds2.root_view);
        mTvContent = findViewById(ViewIds2.tv_content);
        mTvButton = findViewById(ViewIds2.tv_button);
    }

    public void setData(LifeServiceResponse.LifeItem data) {
        // A null item or null baffle leaves the view untouched and reports nothing.
        if (data == null || data.baffle == null) {
            return;
        }
        mTvContent.parseRichText(data.baffle.desc);
        // The button is shown only when the first entry exists and is non-null; it gets its own
        // binding, separate from the root's.
        if (!ArrayUtils.isEmpty(data.buttons) && data.buttons[0] != null) {
            mTvButton.setVisibility(View.VISIBLE);
            LifeServiceResponse.LifeButton button = data.buttons[0];
            mTvButton.parseRichText(button.label);
            StatReporter.report(button.stat);
            ClickBinder.bindItem(mTvButton, button);
        } else {
            mTvButton.setVisibility(GONE);
        }
        // The item's stat follows the button's, and the root is bound to the whole item.
        StatReporter.report(data.stat);
        ClickBinder.bindItem(mRootView, data);
    }

    /**
     * Top padding is always 27dp, and the bottom is 27dp when isOnlyMain is true or 18dp
     * otherwise; on a density-3 screen that gives 81 px top with 81 or 54 px bottom. Left and
     * right padding are reset to 0.
     */
    public void setPaddingBottom(boolean isOnlyMain) {
        if (mRootView == null) {
            return;
        }
        int defaultPadding = DisplayUtils.dip2px(mContext, 27);
        int paddingBottom = DisplayUtils.dip2px(mContext, 18);
        if (isOnlyMain) {
            mRootView.setPadding(0, defaultPadding, 0,
                    defaultPadding);
            return;
        }
        mRootView.setPadding(0, defaultPadding, 0,
                paddingBottom);
    }
}
