/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): removes an unbound card from the
 * user's list (bean 1283); the answer is the reply's text. The path is this stand-in's. */
package com.baidu.wallet.paysdk.beans;

import android.content.Context;

import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.beans.BaseBean;
import com.dxmpay.wallet.core.domain.DomainConfig;

import java.util.ArrayList;
import java.util.List;

public class DeleteUnBindCardBean extends BaseBean<String> {
    private String accountIndex;

    public DeleteUnBindCardBean(Context context) {
        super(context);
    }

    public void setAccountIndex(String accountIndex) {
        this.accountIndex = accountIndex;
    }

    @Override
    public void execBean() {
        execBean(String.class);
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<>();
        params.add(new RestNameValuePair("account_index", accountIndex));
        return params;
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/cardbind/delete_unbind_card";
    }

    @Override
    public int getBeanId() {
        return 1283;
    }
}
