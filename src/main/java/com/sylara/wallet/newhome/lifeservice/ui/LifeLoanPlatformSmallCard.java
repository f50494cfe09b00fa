/*
 * Builds a loan-platform card from the first item of a LifeCard: an optional pop header, a main
 * view, at most one repay or overdue strip, and a resource row, then sets the main view's bottom
 * padding from which of those appeared. setContainerData stores the item in mLifeItem before
 * anything else reads it, and setPaddingBottom reads that field, so it has to run last. The static
 * validity checks drive both which views are added and how much padding follows. The constructor
 * places the base class's title view into the title holder.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.view.LoanOverdueView;
import com.sylara.wallet.newhome.lifeservice.ui.view.LoanPlatformSmallMainView;
import com.sylara.wallet.newhome.lifeservice.ui.view.LoanPopView;
import com.sylara.wallet.newhome.lifeservice.ui.view.LoanRepayView;
import com.sylara.wallet.newhome.lifeservice.ui.view.OneTabResourceLocationView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;

import newhome.ActionDispatcher;
import newhome.ArrayUtils;
import newhome.ViewIds2;

public class LifeLoanPlatformSmallCard extends LifeBaseCard {

    public static final String TAG = "LifeLoanPlatformSmallCard";

    private FrameLayout mMainAreaHolder;
    private ViewGroup mRootView;
    private LinearLayout mainArea;
    private FrameLayout titleArea;
    private OneTabResourceLocationView mResourceLocationView;
    private LoanPopView mPopView;
    /**
     * Replaced on each successful setContainerData; setPaddingBottom dereferences it without a
     * null check, so it may only run after that assignment.
     */
    private LifeServiceResponse.LifeItem mLifeItem;

    public LifeLoanPlatformSmallCard(View rootView) {
        super(rootView);
        mMainAreaHolder = rootView.findViewById(ViewIds2.main_area_holder);
        mRootView = rootView.findViewById(ViewIds2.view_root);
        mainArea = rootView.findViewById(ViewIds2.main_area);
        mResourceLocationView = rootView.findViewById(ViewIds2.view_resource);
        titleArea = rootView.findViewById(ViewIds2.title_holder);
        titleArea.addView(getTitle());
    }

    /**
     * Since && binds tighter than ||, the outer test is "no repay and no overdue, or notice shown,
     * or desc non-empty". For example, with a repay, no notice and an empty desc the outer test
     * fails, giving 8. With a repay and a non-empty desc both tests pass, giving 14. With no
     * repay, overdue or notice, the inner test fails, giving 22.
     */
    private void setPaddingBottom(LoanPlatformSmallMainView mainView) {
        if (!isValidRepay(mLifeItem) && !isValidOverdue(mLifeItem) || mainView.isShowNoticeAreaView(mLifeItem) || !TextUtils.isEmpty(mLifeItem.desc)) {
            if (isValidRepay(mLifeItem) || isValidOverdue(mLifeItem) || mainView.isShowNoticeAreaView(mLifeItem)) {
                mainView.setPaddingBottom(14);
            } else {
                mainView.setPaddingBottom(22);
            }
        } else {
            mainView.setPaddingBottom(8);
        }
    }

    @Override
    public void afterSetData(LifeServiceResponse.LifeCard data, int cardShowTime) {
        super.afterSetData(data, cardShowTime);
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard data) {
        // Adds checks that the list is non-empty and its first entry non-null; setContainerData
        // repeats the same checks and returns early on them.
        return super.isCardDataValid(data) && data != null
                && !ArrayUtils.isEmpty(data.list) && data.list[0] != null;
    }

    @Override
    public void setContainerData(@NonNull final LifeServiceResponse.LifeCard card) {
        if (ArrayUtils.isEmpty(card.list)) {
            return;
        }

        final LifeServiceResponse.LifeItem item = card.list[0];
        if (item == null) {
            return;
        }
        mLifeItem = item;
        // Views from a previous bind are dropped so repeated binds do not stack main, repay or
        // overdue views.
        mainArea.removeAllViews();
        // The first padding value is 22 only when a resource row will be shown below, otherwise 0.
        if (isValidSource(mLifeItem)) {
            setPadding(mRootView, 22, 3);
        } else {
            setPadding(mRootView, 0, 3);
        }
        LoanPlatformSmallMainView mainView = new LoanPlatformSmallMainView(mContext);
        mainView.setData(mLifeItem);
        mainArea.addView(mainView);

        // The pop header is used only for a non-empty head title with content type "2". Any
        // earlier pop view is removed in both branches so at most one exists. Index 0 places it
        // beneath the main area in the FrameLayout. The 48dp top margin moves the main area clear
        // of it and is reset to 0 otherwise, because the layout params persist across binds.
        if (mLifeItem.card_head_data != null && !TextUtils.isEmpty(mLifeItem.card_head_data.card_head_title) &&
                TextUtils.equals(mLifeItem.card_head_data.title_content_type, "2")) {
            if(mPopView != null){
                mMainAreaHolder.removeView(mPopView);
            }
            mPopView = new LoanPopView(mContext);
            mPopView.setData(mLifeItem.card_head_data);
            mMainAreaHolder.addView(mPopView,0);
            ((ViewGroup.MarginLayoutParams) mainArea.getLayoutParams()).topMargin = DisplayUtils.dip2px(mContext, 48);
        } else {
            if(mPopView != null){
                mMainAreaHolder.removeView(mPopView);
            }
            ((ViewGroup.MarginLayoutParams) mainArea.getLayoutParams()).topMargin = DisplayUtils.dip2px(mContext, 0);
        }

        // Repay takes precedence, so when both blocks are valid only the repay strip is added.
        if (isValidRepay(mLifeItem)) {
            LoanRepayView loanRepayView = new LoanRepayView(mContext);
            loanRepayView.setData(mLifeItem.loan_platform_repay);
            mainArea.addView(loanRepayView);
        } else if (isValidOverdue(mLifeItem)) {
            LoanOverdueView loanOverdueView = new LoanOverdueView(mContext);
            loanOverdueView.setData(mLifeItem.loan_platform_overdue_area);
            mainArea.addView(loanOverdueView);
        }

        if (isValidSource(mLifeItem)) {
            mResourceLocationView.setVisibility(View.VISIBLE);
            mResourceLocationView.setData(mLifeItem.source_list);

        } else {
            mResourceLocationView.setVisibility(View.GONE);
        }

        // The title click is wired only when all three group fields are non-empty; it builds a
        // ClickItem from the group link type and address and hands it to ActionDispatcher.
        if (!TextUtils.isEmpty(card.group_desc) && !TextUtils.isEmpty(card.group_link_type) &&
                !TextUtils.isEmpty(card.group_link_addr)) {
            mTitleLayout.setExternalClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickItem item = new ClickItem();
                    item.link_addr = card.group_link_addr;
                    item.type = card.group_link_type;
                    ActionDispatcher.open(mContext, item, showShare(), null);
                }
            });
        }
        // Runs after every optional view has been decided, because the padding depends on repay,
        // overdue, notice and desc together.
        setPaddingBottom(mainView);
    }

    /**
     * A repay block counts only if it has a non-empty desc; a null item or block gives false.
     */
    public static boolean isValidRepay(LifeServiceResponse.LifeItem item) {
        if (item != null && item.loan_platform_repay != null
                && !TextUtils.isEmpty(item.loan_platform_repay.desc)) {
            return true;
        }
        return false;
    }

    public static boolean isValidOverdue(LifeServiceResponse.LifeItem item) {
        if (item != null && item.loan_platform_overdue_area != null
                && !TextUtils.isEmpty(item.loan_platform_overdue_area.desc)) {
            return true;
        }
        return false;
    }

    public static boolean isValidSource(LifeServiceResponse.LifeItem item) {
        return item != null && !ArrayUtils.isEmpty(item.source_list)
                && item.source_list[0] != null;
    }
}
