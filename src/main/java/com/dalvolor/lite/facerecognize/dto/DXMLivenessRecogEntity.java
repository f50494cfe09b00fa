/*
 * Carries the parameters of one liveness-recognition request, with defaults set at construction:
 * identity and token fields, UI switches, device flags and the server home config. The protocol
 * getters read through the embedded AuthProtocol. The camera size and side strings are reachable
 * only through their accessors. FaceDetectConfig.applyHomeConfig reads homeConfigResponse from an
 * instance of this class.
 */
package com.dalvolor.lite.facerecognize.dto;

import android.text.TextUtils;

import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessRecogType;

public class DXMLivenessRecogEntity extends DXMLivenessEntity {
    private static final String TAG = "DXMLivenessRecogEntity";
    public String authToken;
    public String callback_key;
    public String cashdesk_passthrough = "";
    public String dxmFaceAppID;
    public String exUid;
    public String idCardNum;
    public int imageCount = 1;
    public int is_need_living_video;
    public String licenseFileName;
    public String licenseID;
    public String originJSONObject;
    public String phoneNum;
    public String processid;
    public String realName;
    public String serviceType;
    public String spParams;
    public int timeOut = 20;
    public String userDisplayName;
    /**
     * Camera strings default to empty and are exposed only through the getters and setters below.
     */
    private String cameraMaxSize = "";
    private String cameraSide = "";
    private String cameraSize = "";
    /**
     * Created non-null so the protocol getters can dereference it directly; setting it to null
     * would make them throw.
     */
    public AuthProtocol authProtocol = new AuthProtocol();
    public String livenessServiceId = "1";
    public boolean showGuidePage = true;
    public boolean isShowLoading = true;
    public boolean showResultPage = false;
    public DXMHomeConfigResponse homeConfigResponse = new DXMHomeConfigResponse();
    public String method = "DXMPayLivenessMatch";
    public String isCreditAuth = "0";
    public String creditAuthDesc = "";
    public String creditSettingDesc = "";
    public String creditSettingRetryDesc = "";
    public String riskPageBtnText = "完成";
    public int resultPageDelayTime = 5;
    public boolean isShowDxmCR = true;
    public boolean isShowCompletedAnimation = true;
    public String isRoot = "0";
    public String isInsertHeadset = "0";
    public String usbConnectDevice = "";
    public String isAlwaysStatic = "1";
    public String isVirtualDevice = "0";

    public DXMLivenessRecogType livenessType = DXMLivenessRecogType.RECOG_TYPE_AUTHTOKEN;

    public String getCameraMaxSize() {
        return cameraMaxSize;
    }

    public String getCameraSide() {
        return cameraSide;
    }

    public String getCameraSize() {
        return cameraSize;
    }

    public String getProtocolContent() {
        return authProtocol.protocolContent;
    }

    public String getProtocolPrefix() {
        return authProtocol.protocolPrefix;
    }

    public String getProtocolTipPrefix() {
        return authProtocol.protocolTipPrefix;
    }

    /**
     * Counts only entries whose name and url are both non-empty, so the result can be smaller than
     * getProtocolUrls().length: three entries with one blank url give 2. A null array gives 0.
     */
    public int getProtocolUrlSize() {
        AuthProtocol.ProtocolInfos[] protocols = authProtocol.protocols;
        if (protocols == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < authProtocol.protocols.length; i++) {
            AuthProtocol.ProtocolInfos protocolInfos = authProtocol.protocols[i];
            if (!TextUtils.isEmpty(protocolInfos.name) && !TextUtils.isEmpty(protocolInfos.url)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the raw array, including entries that getProtocolUrlSize skips, or null when none
     * was set.
     */
    public AuthProtocol.ProtocolInfos[] getProtocolUrls() {
        return authProtocol.protocols;
    }

    /**
     * True only when at least one entry has both a name and a url.
     */
    public boolean hasProtocol() {
        return getProtocolUrlSize() > 0;
    }

    /**
     * Only the exact string "1" counts as true; null, empty, "0" or "true" all give false.
     */
    public boolean isCreditAuth() {
        if (!TextUtils.isEmpty(isCreditAuth)) {
            return "1".equals(isCreditAuth);
        }
        return false;
    }

    public void setCameraMaxSize(String cameraMaxSize) {
        this.cameraMaxSize = cameraMaxSize;
    }

    public void setCameraSide(String cameraSide) {
        this.cameraSide = cameraSide;
    }

    public void setCameraSize(String cameraSize) {
        this.cameraSize = cameraSize;
    }
}
