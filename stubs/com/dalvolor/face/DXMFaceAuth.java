/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the entry of the face
 * check. It holds the caller's request data, hands a checked home config to the lite liveness flow
 * (DXMLiteFaceAuth) and keeps the flow's end result; the SDK's end-point analytics go to the log. */
package com.dalvolor.face;

import android.util.Log;

import com.baidu.wallet.router.RouterCallback;
import com.dalvolor.lite.facerecognize.DXMLiteFaceAuth;
import com.dxmpay.wallet.api.BaiduWalletDelegate;

import java.util.HashMap;

public class DXMFaceAuth {
    private static final DXMFaceAuth INSTANCE = new DXMFaceAuth();
    private final HashMap<String, Object> requestData = new HashMap<>();
    private int useIdlSysVersion;
    private boolean showDxmCR = true;
    private int resultCode = Integer.MIN_VALUE;
    private String resultMessage;

    public static DXMFaceAuth getInstance() {
        return INSTANCE;
    }

    public HashMap<String, Object> getRequestData() {
        return requestData;
    }

    /** Whether the pages show the SDK's own copyright line and robot images. */
    public boolean isShowDxmCR() {
        return showDxmCR;
    }

    public int getUse_idl_sys_version() {
        return useIdlSysVersion;
    }

    public void setUse_idl_sys_version(int version) {
        useIdlSysVersion = version;
    }

    public void setEndSDKPoint(int code, String message, int endCode, String endMessage) {
        Log.d("DXMFaceAuth", "end " + code + " " + message + " -> " + endCode + " " + endMessage);
    }

    /** The flow's end result: code 0 on success. */
    public void uniCallback(int code, String message) {
        resultCode = code;
        resultMessage = message;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    /** Starts the liveness check for this home config (JSON); its end comes to uniCallback. */
    public void dispatch(int version, String homeConfigJson) {
        useIdlSysVersion = version;
        DXMLiteFaceAuth.getInstance().startLivenessRecognize(BaiduWalletDelegate.getInstance().getAppContext(), homeConfigJson,
                new HashMap<>(requestData), new RouterCallback() {
                    @Override
                    public void onResult(int code, HashMap result) {
                        uniCallback(code, result == null ? null : String.valueOf(result.get("msg")));
                    }
                }, null);
    }
}
