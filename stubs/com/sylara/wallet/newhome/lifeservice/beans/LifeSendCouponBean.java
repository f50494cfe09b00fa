/*
 * Stand-in for the wallet home SDK's coupon-claim request (no registry serves the SDK): posts the coupon
 * code to the wallet host on the SDK's bean framework; the reply's content is read as a
 * LifeSendCouponResponse. The path is this stand-in's.
 */
package com.sylara.wallet.newhome.lifeservice.beans;

import android.content.Context;

import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.beans.BaseBean;
import com.dxmpay.wallet.core.domain.DomainConfig;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeSendCouponResponse;

import java.util.ArrayList;
import java.util.List;

public class LifeSendCouponBean extends BaseBean<LifeSendCouponResponse> {
    private String couponCode;

    public LifeSendCouponBean(Context context) {
        super(context);
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    @Override
    public void execBean() {
        execBean(LifeSendCouponResponse.class);
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<>();
        params.add(new RestNameValuePair("coupon_code", couponCode));
        return params;
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/walletapp/home/send_coupon";
    }

    @Override
    public int getBeanId() {
        return 49156;
    }
}
