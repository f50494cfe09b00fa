/*
 * Builds the request for the face-verification home configuration call, whose result is parsed as
 * DXMHomeConfigResponse. Every parameter comes from the request-data map held by the DXMFaceAuth
 * singleton, so that map must be filled before the request parameters are generated. Sensitive
 * values pass through SecurePay's encryptProxy before they are added. The endpoint path is
 * appended to the pay host from DomainConfig, a nonce is required, and the start and end
 * statistics come from DXMStaticBaseBean.
 */
package com.dalvolor.face.bean;

import android.content.Context;
import android.text.TextUtils;

import com.dalvolor.face.DXMFaceAuth;
import com.dalvolor.face.datamodel.DXMHomeConfigResponse;
import com.dalvolor.face.statistic.PageStatistic;
import com.dxmpay.apollon.armor.SecurePay;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.NoProguard;
import com.dxmpay.wallet.core.domain.DomainConfig;

import java.util.ArrayList;
import java.util.List;

public class DXMHomeConfigBean extends DXMStaticBaseBean<DXMHomeConfigResponse> implements
        NoProguard {
    private String sp_params;
    private String method;
    /**
     * Bean id returned by getBeanId.
     */
    public static final int CHECK_FACE_HOME_CONFIG = 26;

    public DXMHomeConfigBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        super.execBean(DXMHomeConfigResponse.class);
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<RestNameValuePair>();
        // The process_id is the same statistics session id that DXMStaticBaseBean puts first in
        // its event reports, so request and events can be matched.
        params.add(new RestNameValuePair("process_id",
                PageStatistic.getInstance().getSessionId()));

        Object spParamsObject = DXMFaceAuth.getInstance().getRequestData().get("spParams");
        // The cast throws ClassCastException if "spParams" holds a non-String value, while a
        // missing key casts to null and is passed on as is.
        String spParams = SecurePay.getInstance().encryptProxy((String) spParamsObject);
        params.add(new RestNameValuePair("sp_params", spParams));

        Object methodObject = DXMFaceAuth.getInstance().getRequestData().get("method");
        String method = (String) methodObject;
        params.add(new RestNameValuePair("method", method));

        // Sent only when the key is present, and through toString rather than a cast, so a Boolean
        // or a String value both work.
        if (DXMFaceAuth.getInstance().getRequestData().get("isStillLiveness") != null) {
            params.add(new RestNameValuePair("isStillLiveness",
                    DXMFaceAuth.getInstance().getRequestData().get("isStillLiveness").toString()));
        }

        Object recogTypeObject = DXMFaceAuth.getInstance().getRequestData().get("recogType");
        String recogType = (String) recogTypeObject;
        // TextUtils.equals is null-safe, so a missing recogType takes the else branch. For
        // example, recogType "authToken" sends only usertoken and skips all identity fields.
        if (TextUtils.equals("authToken", recogType)) {
            Object authTokenObject = DXMFaceAuth.getInstance().getRequestData().get("authToken");
            String authToken = (String) authTokenObject;
            params.add(new RestNameValuePair("usertoken", authToken));
        } else {
            Object idCardObject = DXMFaceAuth.getInstance().getRequestData().get("idCardNum");
            Object realNameObject = DXMFaceAuth.getInstance().getRequestData().get("realName");
            Object phoneObject = DXMFaceAuth.getInstance().getRequestData().get("phoneNo");

            String idCardNum = (String) idCardObject;
            String realName = (String) realNameObject;
            String phoneNo = (String) phoneObject;

            // Identity fields are added only when both the id card number and the real name are
            // non-empty. The phone number is not checked and goes to encryptProxy as it is, even
            // when empty or null.
            if (!TextUtils.isEmpty(idCardNum) && !TextUtils.isEmpty(realName)) {
                String idCardNumEn = SecurePay.getInstance().encryptProxy(idCardNum);
                String realNameEn = SecurePay.getInstance().encryptProxy(realName);
                String phoneNoEn = SecurePay.getInstance().encryptProxy(phoneNo);

                // Wire names differ from the map keys: realName becomes true_name, idCardNum
                // becomes certificate_code and phoneNo becomes phoneNum.
                params.add(new RestNameValuePair("true_name", realNameEn));
                params.add(new RestNameValuePair("certificate_code", idCardNumEn));
                params.add(new RestNameValuePair("phoneNum", phoneNoEn));
            }
        }
        return params;
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/idverify/face/na/home";
    }

    @Override
    public boolean needNonce() {
        return true;
    }

    @Override
    public int getBeanId() {
        return CHECK_FACE_HOME_CONFIG;
    }

}
