/*
 * Title row that reuses the VIP title layout and fills its subtitle from a single life-service
 * item.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

public class LifeFinanceRecommendTitle extends LifeTitleVipLayout {

    public LifeFinanceRecommendTitle(Context context) {
        super(context);
    }

    public LifeFinanceRecommendTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null item leaves the current subtitle as it is; otherwise name, logo, type, link address
     * and stat go to setSubTitle in one call.
     */
    public void setVipZone(Context context, LifeServiceResponse.LifeItem vipItem) {
        if (vipItem != null) {
            setSubTitle(context, vipItem.name, vipItem.logo, vipItem.type, vipItem.link_addr, vipItem.stat);
        }
    }

}
