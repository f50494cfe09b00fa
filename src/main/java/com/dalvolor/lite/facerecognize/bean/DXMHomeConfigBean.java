/*
 * Builds the request for the face home config endpoint and has the response parsed into
 * DXMHomeConfigResponse. It reads the caller's request data from LivenessCache and encrypts
 * sensitive values with SecurePay before adding them, and the request asks for a nonce.
 */
package com.dalvolor.lite.facerecognize.bean;

import android.content.Context;
import android.text.TextUtils;

import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dxmpay.apollon.armor.SecurePay;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.NoProguard;
import com.dxmpay.wallet.core.domain.DomainConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸识别之前获取首页配置接口
 */

public class DXMHomeConfigBean extends FaceBaseBean implements NoProguard {

    public DXMHomeConfigBean(Context context) {
        super(context);
    }

    @Override
    public void execBean() {
        execBean(DXMHomeConfigResponse.class);
    }

    @Override
    public List<RestNameValuePair> generateRequestParam() {
        // The same cached entity that the loading page later fills with the parsed response.
        DXMLivenessRecogEntity entity = (DXMLivenessRecogEntity)LivenessCache.getInstance().get("request_data");
        List<RestNameValuePair> param = new ArrayList<RestNameValuePair>();

        //绑定process_id
        param.add(new RestNameValuePair("process_id", LivenessStatistics.getInstance().getSessionId()));

        param.add(new RestNameValuePair("method", entity.method));

        param.add(new RestNameValuePair("usertoken", entity.authToken));

        // sp_params is always sent encrypted, whatever it contains.
        String spParams = SecurePay.getInstance().encryptProxy(entity.spParams);
        param.add(new RestNameValuePair("sp_params", spParams));

        // 业务参数
        String idCardNum = entity.idCardNum;
        String realName = entity.realName;
        String phoneNum = entity.phoneNum;
        //如果身份证号和实名认证都不为空，则加入参数列表
        if (!TextUtils.isEmpty(idCardNum) && !TextUtils.isEmpty(realName)) {
            // The identity fields are sent only as a set: both ID number and real name must be
            // non-empty, and the phone number is then encrypted and sent even if it is empty.
            idCardNum = SecurePay.getInstance().encryptProxy(idCardNum);
            realName = SecurePay.getInstance().encryptProxy(realName);
            phoneNum = SecurePay.getInstance().encryptProxy(phoneNum);
            param.add(new RestNameValuePair("true_name", realName));
            param.add(new RestNameValuePair("certificate_code", idCardNum));
            param.add(new RestNameValuePair("phoneNum", phoneNum));
        }

        return param;
    }

    @Override
    public String getUrl() {
        // The fixed path is appended to the host that DomainConfig returns.
        StringBuilder sb = new StringBuilder(DomainConfig.getInstance().getAppPayHost());
        sb.append("/idverify/face/na/home");
        return sb.toString();
    }

    @Override
    public int getBeanId() {
        return DXMFaceSDKBeansFactory.CHECK_FACE_HOME_CONFIG;
    }

    @Override
    public boolean needNonce() {
        // Returns true so the bean framework adds a nonce to this request.
        return true;
    }
}
