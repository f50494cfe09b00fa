/*
 * List card that wraps HotActiveCard under the base card's title. The constructor adds the title
 * with 20dp side and 15dp bottom padding, then adds the card at full width. isCardDataValid
 * screens data before display. setContainerData forwards the card data and hides the title's more
 * link, and release stops the notice carousel.
 */
package com.sylara.wallet.newhome.lifeservice.ui.hotactivecard;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.LifeBaseCard;

public class LifeHotActiveCard extends LifeBaseCard implements NoProguard {

    private HotActiveCard mCard;

    public LifeHotActiveCard(@NonNull View itemView) {
        super(itemView);
        mCard = new HotActiveCard(mContext);
        mContainer.addView(getTitle());
        int padding = DisplayUtils.dip2px(mContext, 20);
        mTitleLayout.setPadding(padding, 0, padding, DisplayUtils.dip2px(mContext, 15));
        setTitleMoreWithoutLogin(true);
        mContainer.addView(mCard, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean isCardDataValid(final LifeServiceResponse.LifeCard data) {

        if (data != null && data.hot_active_data != null
                && data.hot_active_data.left_active != null
                && data.hot_active_data.right_active != null) {

            if (data.hot_active_data.left_active.length == 1 && TextUtils.isEmpty(data.hot_active_data.left_active[0].icon_url)) {
                return false;
            }
            if (data.hot_active_data.right_active.length < 2) {
                return false;
            }
            // 保证最少有两个有效的active数据
            if (data.hot_active_data.right_active.length >= 2
                    && (TextUtils.isEmpty(data.hot_active_data.right_active[0].icon_url)
                    || TextUtils.isEmpty(data.hot_active_data.right_active[1].icon_url))) {
                return false;
            }
            return true;
        }

        return false;
    }


    @Override
    public void release() {
        if (mCard != null) {
            mCard.release();
        }
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard data) {
        // Forwards the base class's mCardData field rather than the data parameter.
        mCard.setData(mCardData);
        mTitleLayout.hideTitleMore();
    }
}
