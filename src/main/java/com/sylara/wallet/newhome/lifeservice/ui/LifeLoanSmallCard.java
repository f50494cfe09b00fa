/*
 * Builds a simpler loan card from the first list item: a main view, plus a repay view when the
 * item's repay block has a desc. The main view's bottom padding flag is turned off when the repay
 * view follows it. isCardDataValid also requires the item's baffle to be present. The constructor
 * places the base class's title view into the title holder.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.view.LoanRepayView;
import com.sylara.wallet.newhome.lifeservice.ui.view.LoanSmallMainView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;

import newhome.ActionDispatcher;
import newhome.ArrayUtils;
import newhome.ViewIds2;

public class LifeLoanSmallCard extends LifeBaseCard {
    private FrameLayout mMainAreaHolder;
    private ViewGroup mRootView;
    private LinearLayout mainArea;
    private FrameLayout titleArea;

    public LifeLoanSmallCard(View rootView) {
        super(rootView);
        mMainAreaHolder = rootView.findViewById(ViewIds2.main_area_holder);
        mRootView = rootView.findViewById(ViewIds2.view_root);
        mainArea = rootView.findViewById(ViewIds2.main_area);
        titleArea = rootView.findViewById(ViewIds2.title_holder);
        titleArea.addView(getTitle());
    }

    @Override
    public void afterSetData(LifeServiceResponse.LifeCard data, int cardShowTime) {
        super.afterSetData(data, cardShowTime);
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard data) {
        // Unlike the platform card, a null baffle on the first item makes the data invalid.
        return super.isCardDataValid(data) && data != null
                && !ArrayUtils.isEmpty(data.list) && data.list[0] != null
                && data.list[0].baffle != null;
    }

    @Override
    public void setContainerData(@NonNull final LifeServiceResponse.LifeCard card) {
        if (!ArrayUtils.isEmpty(card.list)) {
            LifeServiceResponse.LifeItem item = card.list[0];
            if (item != null) {
                // Clears the previous bind's views so a rebind does not stack them.
                mainArea.removeAllViews();
                LoanSmallMainView mainView = new LoanSmallMainView(mContext);
                mainView.setData(item);
                mainArea.addView(mainView);
                // The repay view receives the whole item here, and the main view's padding flag is
                // false when it follows and true when it is absent.
                if (isValidRepay(item)) {
                    LoanRepayView loanRepayView = new LoanRepayView(mContext);
                    loanRepayView.setData(item);
                    mainArea.addView(loanRepayView);
                    mainView.setPaddingBottom(false);
                } else {
                    mainView.setPaddingBottom(true);
                }
                // Clicking the title opens the group link only when desc, link type and link
                // address are all non-empty.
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
            }
        }
    }

    /**
     * Reads item.repay, not loan_platform_repay, and needs a non-empty desc; a null item or block
     * gives false.
     */
    public static boolean isValidRepay(LifeServiceResponse.LifeItem item) {
        if (item != null && item.repay != null
                && !TextUtils.isEmpty(item.repay.desc)) {
            return true;
        }
        return false;
    }
}
