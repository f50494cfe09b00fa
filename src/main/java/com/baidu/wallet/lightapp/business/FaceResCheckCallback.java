/*
 * Receives the outcome of the face resource check that LoginCallback starts through a reflective
 * proxy. Each callback first calls onFaceResCallback on the client and then logs a
 * "baiduFaceCallCheck" event naming the outcome. When the resources already exist or unzip
 * successfully, the native voice call starts with the context, extra, callback and method name
 * held by LoginCallback. An unzip failure reports 10003 to the page. The start of a download only
 * clears the client state and logs; nothing else happens here until another outcome arrives.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.api.IBaiduFaceResCheckCallback;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;

import java.util.Arrays;

class FaceResCheckCallback implements IBaiduFaceResCheckCallback {
    final LoginCallback loginCallback;

    public FaceResCheckCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onStartDownloadFaceRes() {
        LightappBusinessClient.onFaceResCallback(loginCallback.client);
        DXMSdkSAUtils.onEventWithValues("baiduFaceCallCheck", Arrays.asList
                ("onStartDownloadFaceRes"));
    }

    @Override
    public void onFaceResUnzipFail(Integer errorCode, String errorMsg, String errorDetail) {
        LightappBusinessClient.onFaceResCallback(loginCallback.client);
        LightappUtils.onError(loginCallback.callback,
                loginCallback.methodName,
                "10003",
                "reflect callNativeBaiduResVoice fail!",
                "#callNativeBaiduResVoice");
        // errorCode is joined with an empty string, so a null code is logged as "null" instead of
        // throwing.
        DXMSdkSAUtils.onEventWithValues("baiduFaceCallCheck", Arrays.asList
                ("onFaceResUnzipFail",
                        errorCode + "",
                        errorMsg,
                        errorDetail
                ));
    }

    @Override
    public void onFaceResExist() {
        LightappBusinessClient.onFaceResCallback(loginCallback.client);
        LightappBusinessClient.startNativeVoice(loginCallback.client, loginCallback.context, loginCallback.extra, loginCallback.callback, loginCallback.methodName);
        DXMSdkSAUtils.onEventWithValues("baiduFaceCallCheck", Arrays.asList
                ("onFaceResExist"));
    }

    @Override
    public void onFaceResUnzipSuccess() {
        LightappBusinessClient.onFaceResCallback(loginCallback.client);
        LightappBusinessClient.startNativeVoice(loginCallback.client, loginCallback.context, loginCallback.extra, loginCallback.callback, loginCallback.methodName);
        DXMSdkSAUtils.onEventWithValues("baiduFaceCallCheck", Arrays.asList
                ("onFaceResUnzipSuccess"));
    }
}
