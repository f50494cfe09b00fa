/*
 * Uploads a recorded liveness video through DXMUploadBean to the DomainConfig host plus a settable
 * path, keeping the response as a plain String. The parameters always carry the process id and the
 * client name. Session and camera details from the cached request data are added when the first
 * file has data. The request asks for a client signature check.
 */
package com.dalvolor.lite.facerecognize.bean;

import android.content.Context;

import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.restnet.bean.DXMUploadBean;
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.apollon.utils.LogUtil;
import com.dxmpay.wallet.core.domain.DomainConfig;

import java.util.ArrayList;
import java.util.List;

public class LivingVideoUploadBean extends DXMUploadBean {

    public DXMLivenessRecogEntity recogEntity;

    /**
     * Log tag for the camera parameters logged below.
     */
    public final String uploadTag = "livingvideo/upload";

    /**
     * Read on each getUrl call, so setUploadPath must be called before the request is sent.
     */
    public String uploadPath = "/idverify/face/na/livingvideo/upload";

    public LivingVideoUploadBean(Context context) {
        super(context, 1);
    }

    public void setUploadPath(String _path){
        uploadPath = _path;
    }

    @Override
    public void execBean() {
        // The response body is kept as a raw String and not parsed into a model.
        execBean(String.class);
    }

    @Override
    public List generateRequestParam() {
        List<RestNameValuePair> params = new ArrayList<RestNameValuePair>();

        // 流程ID
        params.add(new RestNameValuePair("process_id", LivenessStatistics.getInstance().getSessionId()));


        // Read from the cache each time the parameters are built, overwriting the public field.
        recogEntity = (DXMLivenessRecogEntity) LivenessCache.getInstance().get("request_data");
        // Camera and session fields are sent only when the entity and the first file's data exist.
        // An empty files list throws here; session_id is sent only when homeConfigResponse exists.
        if (recogEntity != null && files != null && files.get(0) != null
                && files.get(0).data != null) {
            // 会话ID
            if (recogEntity.homeConfigResponse != null) {
                params.add(new RestNameValuePair("session_id", recogEntity.homeConfigResponse.session_id));
            }

            // 上报相机环境数据
            params.add(new RestNameValuePair("cameraUse", "1"));
            // Each camera value comes from the entity's getters and is logged right after with the
            // same value.
            params.add(new RestNameValuePair("cameraSide", recogEntity.getCameraSide()));
            params.add(new RestNameValuePair("cameraSize", recogEntity.getCameraSize()));
            params.add(new RestNameValuePair("cameraMaxSize", recogEntity.getCameraMaxSize()));
            LogUtil.d(uploadTag, "cameraUse: 1");
            LogUtil.d(uploadTag, "cameraSide: " + recogEntity.getCameraSide());
            LogUtil.d(uploadTag, "cameraSize: " + recogEntity.getCameraSize());
            LogUtil.d(uploadTag, "cameraMaxSize: " + recogEntity.getCameraMaxSize());
        }

        // 客户端标识
        params.add(new RestNameValuePair("client", "android"));

        // process_id comes first and client last in every case.
        return params;
    }

    @Override
    public String getUrl() {
        // No separator is added, so uploadPath must start with a slash, as the default does.
        return DomainConfig.getInstance().getAppPayHost()+ uploadPath;
    }

    @Override
    public int getBeanId() {
        return DXMFaceSDKBeansFactory.CHECK_FACE_LIVINGVIDEO_UPLOAD;
    }

    /**
     * 是否需要校验客户端签名
     */
    @Override
    public boolean needCheckClientSign() {
        // Returns true so the framework verifies the client signature for this upload.
        return true;
    }
}
