/*
 * Stand-in for the wallet home SDK's start-screen request (bean 49154; no registry serves the SDK): posts
 * to the wallet host on the SDK's bean framework; the reply's content is read as a StartupResponse. The
 * path is this stand-in's.
 */
package com.sylara.wallet.newhome.lifeservice.beans;

import android.content.Context;

import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.beans.BaseBean;
import com.dxmpay.wallet.core.domain.DomainConfig;
import com.sylara.wallet.newhome.lifeservice.datamodel.StartupResponse;

import java.util.ArrayList;
import java.util.List;

public class StartupBean extends BaseBean<StartupResponse> {
    public StartupBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(StartupResponse.class);
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/walletapp/home/startup";
    }

    @Override
    public int getBeanId() {
        return 49154;
    }
}
