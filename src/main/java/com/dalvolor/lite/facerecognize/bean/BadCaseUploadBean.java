/*
 * Uploads a list of image byte arrays to the bad-case endpoint, along with a session id and
 * caller-supplied info, and records the outcome in liveness statistics. The constructor reads the
 * session id from the cached "request_data" entity and installs the response callback. `execBean`
 * stamps `startTime`. `generateRequestParam` XORs each image with one random key, Base64-encodes
 * it, and sends that key encrypted through `SecurePay.encryptProxy`. Both callback paths end in
 * `handleUploadResult`, which tracks the result code, message, image count, estimated encoded size
 * and elapsed time. `setImages` and `setUploadInfo` must be called before `execBean` for their
 * values to be sent.
 */
package com.dalvolor.lite.facerecognize.bean;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.util.DXMRandomUtils;
import com.dalvolor.lite.facerecognize.util.DXMSafeUtils;
import com.dxmpay.apollon.armor.SecurePay;
import com.dxmpay.apollon.beans.IBeanResponseCallback;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.apollon.utils.Base64Utils;
import com.dxmpay.apollon.utils.LogUtil;
import com.dxmpay.wallet.core.domain.DomainConfig;
import com.dxmpay.wallet.core.lollipop.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class BadCaseUploadBean extends FaceOtherBean {

    /**
     * Raw list of `byte[]`, one per image. `handleUploadResult` calls `size()` on it and iterates
     * it, so it must not be null when a result arrives.
     */
    public List images = new ArrayList(); // List<byte[]>

    public String sessionId;

    public String uploadInfo;

    /**
     * Set from `elapsedRealtime` in `execBean`, so durations are monotonic and unaffected by
     * wall-clock changes.
     */
    public long startTime;

    public BadCaseUploadBean(Context context) {
        super(context);
        // Read once, at construction. If the cache has no entity or no `homeConfigResponse`,
        // `sessionId` stays null and is sent as null.
        final DXMLivenessRecogEntity entity =
                (DXMLivenessRecogEntity) LivenessCache.getInstance().get("request_data");
        if (entity != null && entity.homeConfigResponse != null) {
            sessionId = entity.homeConfigResponse.session_id;
        }
        setResponseCallback(new IBeanResponseCallback() {
            @Override
            public void onBeanExecSuccess(int statusCode, Object content, String header) {
                // The body arrives as a `String` because `execBean` requests `String.class`. `ret`
                // and `msg` are parsed from it here.
                if (content instanceof String) {
                    try {
                        final JSONObject object = new JSONObject((String) content);
                        final int ret = object.getInt("ret");
                        final String msg = object.getString("msg");
                        // Only `ret == 0` counts as success. Other codes go through
                        // `onBeanExecFailure`, so both paths share one reporting routine.
                        if (ret == 0) {
                            handleUploadResult(ret, msg, SystemClock.elapsedRealtime() - startTime);
                        } else {
                            onBeanExecFailure(statusCode, ret, msg);
                        }
                    } catch (Exception e) {
                        LogUtil.e("DXMBadCaseUploadBean", e.getMessage(), e);
                        // Unparseable JSON or a missing `ret`/`msg` key is reported as code -4
                        // with the exception message.
                        onBeanExecFailure(statusCode, -4, "match handleResponse3：" + e.getMessage());
                    }
                } else {
                    onBeanExecFailure(statusCode, -4, "match handleResponse return format error");
                }
            }

            @Override
            public void onBeanExecFailure(int statusCode, int ret, String msg) {
                handleUploadResult(ret, msg, SystemClock.elapsedRealtime() - startTime);
            }
        });
    }

    public void setImages(List images) {
        this.images = images;
    }

    public void setUploadInfo(String uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

    @Override
    public void execBean() {
        startTime = SystemClock.elapsedRealtime();
        // Passing `String.class` makes the callback receive the raw JSON text.
        execBean(String.class);
    }

    @Override
    public List generateRequestParam() {
        List list = new ArrayList();
        list.add(new RestNameValuePair("session_id", sessionId));

        // One key per request is shared by every image. The same key, once encrypted, is sent as
        // `images_key`.
        String ik = DXMRandomUtils.getRandomString(516);

        // images
        if (images != null && !images.isEmpty()) {
            final JSONArray array = new JSONArray();
            for (int i = 0; i < images.size(); i++) {
                array.put(encryptImage((byte[]) images.get(i), ik));
            }
            // A JSON array of Base64 strings in list order. The parameter is omitted entirely when
            // `images` is null or empty.
            list.add(new RestNameValuePair("images", array.toString()));
        }

        // images_key
        String ikEncrypt = SecurePay.getInstance().encryptProxy(ik);
        // An empty encrypted key is only tracked. The request still goes out with that empty
        // value.
        if (TextUtils.isEmpty(ikEncrypt)) {
            reportEncryptException("iks is null");
        }
        list.add(new RestNameValuePair("images_key", ikEncrypt));

        // 模型类型
        list.add(new RestNameValuePair("model_version", "lite"));
        list.add(new RestNameValuePair("upload_info", uploadInfo));
        return list;
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/idverify/face/na/badcase/upload";
    }

    @Override
    public int getBeanId() {
        return 29;
    }

    @Override
    public boolean needNonce() {
        return true;
    }

    /**
     * The XOR runs on a copy, so the caller's array is left as it was. On any exception, such as a
     * null image, this logs, tracks the error and returns "", which is still placed in the array.
     */
    public final String encryptImage(byte[] b, String key) {
        try {
            byte[] de = Arrays.copyOf(b, b.length);
            byte[] result = DXMSafeUtils.xor(de, key.getBytes("UTF-8"));
            return Base64Utils.encodeToString(result);
        } catch (Exception e) {
            LogUtil.e("DXMBadCaseUploadBean", e.getMessage(), e);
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

    /**
     * Attributes are sent in a fixed order: `ret`, `msg`, image count, estimated size. The
     * duration goes in the value map.
     */
    public final void handleUploadResult(int ret, String msg, long duration) {
        Map<String, Long> valueMap = new HashMap<String, Long>();
        valueMap.put("duration", duration);
        List<String> attrs = new ArrayList<String>();
        attrs.add(String.valueOf(ret));
        attrs.add(msg);
        attrs.add(String.valueOf(images.size()));

        // estimated Base64 size of the uploaded images
        long totalSize = 0;
        for (byte[] item : (List<byte[]>) images) {
            // Integer division comes first, so a 1000-byte image counts as 333*4 = 1332 rather
            // than the 1336 Base64 actually produces. The `4L` widens the product to `long`.
            totalSize += item.length / 3 * 4L;
        }
        attrs.add(String.valueOf(totalSize));
        LivenessStatistics.getInstance().track("bad_case_upload_result", attrs, valueMap);
    }
}
