/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): sends the holder data of the card
 * being bound for checking (bean 5). The path is this stand-in's, on the example pay host. */
package com.baidu.wallet.paysdk.beans;

import android.content.Context;

import com.baidu.wallet.paysdk.datamodel.BindFastRequest;
import com.baidu.wallet.paysdk.datamodel.CheckCardInfoResponse;
import com.baidu.wallet.paysdk.storage.PayDataCache;
import com.dxmpay.apollon.armor.SecurePay;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.beans.BaseBean;
import com.dxmpay.wallet.core.domain.DomainConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sets the card, name, ID number and phone, each encrypted, only if setBindFastRequest ran before
 * the request is built; the certificate type is sent plain. It then adds the from_unbind_card flag
 * as "1" or "0" and every session pair from PayDataCache. Requests go to the pay host's check path
 * under bean id 5.
 */
public class CheckCardInfoBean extends BaseBean<CheckCardInfoResponse> {
    private BindFastRequest request;
    private boolean fromUnbindCard;

    public CheckCardInfoBean(Context context) {
        super(context);
    }

    public void setBindFastRequest(BindFastRequest request) {
        this.request = request;
    }

    public void setFromUnbindCard(boolean fromUnbindCard) {
        this.fromUnbindCard = fromUnbindCard;
    }

    @Override
    public void execBean() {
        execBean(CheckCardInfoResponse.class);
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<>();
        SecurePay cipher = SecurePay.getInstance();
        if (request != null) {
            params.add(new RestNameValuePair("card_no", cipher.encrypt(request.mBankCard)));
            params.add(new RestNameValuePair("true_name", cipher.encrypt(request.getmName())));
            params.add(new RestNameValuePair("certificate_type", request.getCertificateType()));
            params.add(new RestNameValuePair("certificate_code", cipher.encrypt(request.getmIdCard())));
            params.add(new RestNameValuePair("mobile", cipher.encrypt(request.getmPhone())));
        }
        params.add(new RestNameValuePair("from_unbind_card", fromUnbindCard ? "1" : "0"));
        for (Map.Entry<String, String> entry : PayDataCache.getInstance().getSessionData().entrySet()) {
            params.add(new RestNameValuePair(entry.getKey(), entry.getValue()));
        }
        return params;
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/cardbind/check_card_info";
    }

    @Override
    public int getBeanId() {
        return 5;
    }
}
