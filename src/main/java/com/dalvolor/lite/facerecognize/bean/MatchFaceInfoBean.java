/*
 * Builds the face-match request and receives its response as a `String`, with statistics events
 * inherited from `FaceOtherBean`. The request takes session and camera fields from the cached
 * `DXMLivenessRecogEntity`. It sends at most `recogRetryLimit` face crops and original frames,
 * each XORed with one shared random key and Base64-encoded, plus that key encrypted through
 * `SecurePay.encryptProxy`. Fixed flags and the statistics session id as `process_id` are added as
 * well. When the entity exists, a `SecurePay`-encrypted JSON of device factors is sent as `drf`.
 */
package com.dalvolor.lite.facerecognize.bean;

import android.content.Context;
import android.text.TextUtils;

import com.dalvolor.lite.facerecognize.constant.FaceRecognizeConstants;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.util.DXMRandomUtils;
import com.dalvolor.lite.facerecognize.util.DXMSafeUtils;
import com.dxmpay.apollon.armor.SecurePay;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.apollon.utils.Base64Utils;
import com.dxmpay.apollon.utils.LogUtil;
import com.dxmpay.wallet.core.domain.DomainConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * app人脸信息比对.
 */
public class MatchFaceInfoBean extends FaceOtherBean {

    /**
     * Both lists hold `byte[]`. `generateRequestParam` trims them in place, so the caller's lists
     * lose their trailing items.
     */
    public List images; // 识别到的人脸截图
    public List originImages; // 原始截图

    public MatchFaceInfoBean(Context context) {
        super(context);
    }

    public void setImages(List img) {
        this.images = img;
    }

    public void setOriginImages(List originImg) {
        originImages = originImg;
    }

    @Override
    public void execBean() {
        execBean(String.class);
    }

    @Override
    public List generateRequestParam() {
        DXMLivenessRecogEntity entity =
                (DXMLivenessRecogEntity) LivenessCache.getInstance().get("request_data");
        List list = new ArrayList();

        // With no cached entity, every entity-derived field is skipped. `session_id` is further
        // conditioned on `homeConfigResponse`.
        if (entity != null) {
            if (entity.homeConfigResponse != null) {
                list.add(new RestNameValuePair("session_id", entity.homeConfigResponse.session_id));
            }
            list.add(new RestNameValuePair("process_name", entity.method));
            // 摄像头
            list.add(new RestNameValuePair("cameraUse", String.valueOf(1)));
            list.add(new RestNameValuePair("cameraSide", entity.getCameraSide()));
            list.add(new RestNameValuePair("cameraSize", entity.getCameraSize()));
            list.add(new RestNameValuePair("cameraMaxSize", entity.getCameraMaxSize()));
        }

        String ik = DXMRandomUtils.getRandomString(516);

        // images
        if (images != null && images.size() > 0) {
            // Keeps the first `recogRetryLimit` items by removing from the end. With a limit of 3
            // and 5 images, `diff` is 2, so indexes 4 and then 3 are removed. The `int` argument
            // selects the index-based `remove`.
            if (images.size() > FaceRecognizeConstants.recogRetryLimit) {
                int diff = images.size() - FaceRecognizeConstants.recogRetryLimit;
                for (int i = 0; i < diff; i++) {
                    images.remove(images.size() - 1);
                }
            }

            final JSONArray array = new JSONArray();
            for (int i = 0; i < images.size(); i++) {
                // The same key `ik` is used here and for `origin_images`.
                array.put(encryptImage((byte[]) images.get(i), ik));
            }
            list.add(new RestNameValuePair("images", array.toString()));
        }

        // origin_images
        if (originImages != null && originImages.size() > 0) {
            // The same in-place trimming as for `images`, keeping the first `recogRetryLimit`
            // frames.
            if (originImages.size() > FaceRecognizeConstants.recogRetryLimit) {
                int diff = originImages.size() - FaceRecognizeConstants.recogRetryLimit;
                for (int i = 0; i < diff; i++) {
                    originImages.remove(originImages.size() - 1);
                }
            }

            final JSONArray array = new JSONArray();
            for (int i = 0; i < originImages.size(); i++) {
                array.put(encryptImage((byte[]) originImages.get(i), ik));
            }
            list.add(new RestNameValuePair("origin_images", array.toString()));
        }

        // sdk版本
        list.add(new RestNameValuePair("sdk_version_type", "5"));

        // images_key
        String ikEncrypt = SecurePay.getInstance().encryptProxy(ik);
        // An empty encrypted key is only tracked. The request still sends the empty value.
        if (TextUtils.isEmpty(ikEncrypt)) {
            reportEncryptException("iks is null");
        }
        list.add(new RestNameValuePair("images_key", ikEncrypt));

        // isStill
        list.add(new RestNameValuePair("isStillLiveness", "1"));
        // 是否严格模式
        list.add(new RestNameValuePair("isStrictMode", "0"));
        // action类型
        list.add(new RestNameValuePair("isActionPassed", "0"));
        // 关联sessionId
        list.add(new RestNameValuePair("process_id",
                LivenessStatistics.getInstance().getSessionId()));

        // Without an entity the list returns here, so `drf` is absent.
        if (entity == null) {
            return list;
        }
        JSONObject drfObject = new JSONObject();
        try {
            drfObject.put("isRoot", entity.isRoot);
            drfObject.put("isInsertHeadset", entity.isInsertHeadset);
            drfObject.put("usbConnectDevice", entity.usbConnectDevice);
            // The proxy flag is checked at request time. The other factors come from the entity.
            drfObject.put("isWifiProxy", DXMSafeUtils.isProxyConnected() ? "1" : "0");
            drfObject.put("isAlwaysStatic", entity.isAlwaysStatic);
            drfObject.put("isVirtualDevice", entity.isVirtualDevice);
            LogUtil.i("dxm-risk-factor", "--dxm-risk-factor--->" + drfObject.toString());
            list.add(new RestNameValuePair("drf",
                    SecurePay.getInstance().encrypt(drfObject.toString())));
        } catch (JSONException e) {
            LogUtil.e("DXMMatchFaceInfoBean", e.getMessage(), e);
        }

        return list;
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/idverify/face/na/match";
    }

    @Override
    public int getBeanId() {
        return 27;
    }

    @Override
    public boolean needNonce() {
        return true;
    }

    /**
     * The XOR runs on a copy of the caller's array. On any exception this logs, tracks the error
     * and returns "", which still goes into the JSON array.
     */
    private String encryptImage(byte[] b, String key) {
        try {
            byte[] de = Arrays.copyOf(b, b.length);
            byte[] result = DXMSafeUtils.xor(de, key.getBytes("UTF-8"));
            return Base64Utils.encodeToString(result);
        } catch (Exception e) {
            LogUtil.e("DXMMatchFaceInfoBean", e.getMessage(), e);
            reportEncryptException(e.getMessage());
        }
        return "";
    }

    private void reportEncryptException(String msg) {
        List<String> attrs = new ArrayList<String>();
        attrs.add(LivenessStatistics.getInstance().getSessionId());
        attrs.add("" + msg);
        LivenessStatistics.getInstance().track(
                "encryptImgException", attrs, null);
    }

}
