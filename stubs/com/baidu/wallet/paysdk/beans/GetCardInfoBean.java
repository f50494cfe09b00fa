/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): asks the wallet server for the bank
 * data of a card number (bean 4). The path is this stand-in's, on the example pay host. */
package com.baidu.wallet.paysdk.beans;

import android.content.Context;

import com.baidu.wallet.paysdk.datamodel.BindFastRequest;
import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse;
import com.dxmpay.apollon.armor.SecurePay;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.beans.BaseBean;
import com.dxmpay.wallet.core.domain.DomainConfig;

import java.util.ArrayList;
import java.util.List;

public class GetCardInfoBean extends BaseBean<GetCardInfoResponse> {
    private BindFastRequest bindRequest;
    private String bankNo;

    public GetCardInfoBean(Context context) {
        super(context);
    }

    public void setBindRequest(BindFastRequest request) {
        bindRequest = request;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    @Override
    public void execBean() {
        execBean(GetCardInfoResponse.class);
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<>();
        params.add(new RestNameValuePair("card_no", SecurePay.getInstance().encrypt(bankNo)));
        if (bindRequest != null && bindRequest.mSecurityParams != null) {
            params.add(new RestNameValuePair("security_params", bindRequest.mSecurityParams));
        }
        return params;
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/cardbind/card_info";
    }

    @Override
    public int getBeanId() {
        return 4;
    }
}
