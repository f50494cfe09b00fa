/*
 * Tool item for coupons that also listens for the two coupon-change EventBus keys. Either event
 * calls recordDataTimeStamp, which clears a pending red dot by storing the item's newer timestamp.
 * Eye-status events still go to the base handler, and release unregisters this holder from the
 * bus.
 */
package com.sylara.wallet.newhome.lifeservice.ui.item;

import android.view.View;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.wallet.core.NoProguard;

public class NHCouponItem extends NHToolItem implements NoProguard {


	public final static String ITEM_KEY = "coupon";
	public final static int COUPON_VIEW_TYPE = 1;

	public NHCouponItem(View itemView) {
		super(itemView);
		EventBus.getInstance().register(this, new String[]{
			"life_coupon_change",
			"life_common_coupon_change"
		},
				0, EventBus.ThreadMode.MainThread);
	}

	@Override
	public void onModuleEvent(EventBus.Event event) {
		if ("mine_tab_eye_status".equals(event.mEventKey)) {
			super.onModuleEvent(event);
		}
		if ("life_coupon_change".equals(event.mEventKey)
				|| "life_common_coupon_change".equals(event.mEventKey)){
			recordDataTimeStamp();
			return;
		}
	}

	@Override
	public boolean recordDataTimeStamp() {
		return super.recordDataTimeStamp();
	}

	@Override
	public void release() {
		EventBus.getInstance().unregister(this);
	}

}
