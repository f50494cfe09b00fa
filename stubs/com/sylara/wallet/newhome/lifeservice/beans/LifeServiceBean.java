/*
 * Stand-in for the wallet home SDK's home-data request (bean 49153; no registry serves the SDK):
 * posts the signs (md5) of the page parts the page already holds, so that the reply carries only
 * the parts that changed; the reply's content is read as a LifeServiceResponse. The path is this
 * stand-in's.
 */
package com.sylara.wallet.newhome.lifeservice.beans;

import android.content.Context;

import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.beans.BaseBean;
import com.dxmpay.wallet.core.domain.DomainConfig;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class LifeServiceBean extends BaseBean<LifeServiceResponse> {
    private String frontPageMd5 = "";
    private String brandMd5 = "";
    private String skinMd5 = "";
    private String floatIconMd5 = "";
    private String loginAreaMd5 = "";

    public LifeServiceBean(Context context) {
        super(context);
    }

    public void setFrontPageMd5(String md5) {
        frontPageMd5 = md5;
    }

    public void setBrandMd5(String md5) {
        brandMd5 = md5;
    }

    public void setSkinMd5(String md5) {
        skinMd5 = md5;
    }

    public void setFloatIconMd5(String md5) {
        floatIconMd5 = md5;
    }

    public void setLoginAreaMd5(String md5) {
        loginAreaMd5 = md5;
    }

    @Override
    public void execBean() {
        execBean(LifeServiceResponse.class);
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<>();
        params.add(new RestNameValuePair("sdk_page_sign", frontPageMd5));
        params.add(new RestNameValuePair("brand_area_md5", brandMd5));
        params.add(new RestNameValuePair("skin_md5", skinMd5));
        params.add(new RestNameValuePair("sdk_icon_sign", floatIconMd5));
        params.add(new RestNameValuePair("sdk_login_area_sign", loginAreaMd5));
        return params;
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/walletapp/home/life";
    }

    @Override
    public int getBeanId() {
        return 49153;
    }
}
