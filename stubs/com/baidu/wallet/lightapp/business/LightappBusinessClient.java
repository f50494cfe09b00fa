/*
 * Stand-in for the wallet SDK's light-app business client (the wallet's H5 service, not rebuilt):
 * it holds the page's activity and its JS channel (a method's answer goes back to the page as a
 * call of the JS function of that name), and hands the callback classes of this package what they
 * reach through it. The face-model check and
 * native voice capture are device/SDK services that are not here: they answer with the light-app's
 * own error.
 */
package com.baidu.wallet.lightapp.business;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.baidu.wallet.api.IBaiduFaceResCheckCallback;
import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import newhome.JsExecutor;

import org.json.JSONObject;

public class LightappBusinessClient {
    private final Activity activity;
    private final JsExecutor jsExecutor;
    private String pendingMethod;

    public LightappBusinessClient(Activity activity, JsExecutor jsExecutor) {
        this.activity = activity;
        this.jsExecutor = jsExecutor;
    }

    public Activity getActivity() {
        return activity;
    }

    static void saveMethodName(LightappBusinessClient client, String method) {
        client.pendingMethod = method;
    }

    static Class<?> getFaceResCheckCallbackClass(LightappBusinessClient client) {
        return IBaiduFaceResCheckCallback.class;
    }

    static Method getFaceResCheckMethod(LightappBusinessClient client) throws NoSuchMethodException {
        return LightappBusinessClient.class.getDeclaredMethod("checkFaceRes", Context.class, Object.class);
    }

    /** The face SDK's model check: the face SDK isn't here, so its models can't be unpacked. */
    static void checkFaceRes(Context context, Object callback) {
        ((IBaiduFaceResCheckCallback) callback).onFaceResUnzipFail(-1, "face sdk unavailable", "");
    }

    static void onFaceResCallback(LightappBusinessClient client) {
        client.pendingMethod = null;
    }

    static void startNativeVoice(LightappBusinessClient client, Context context, String extra,
            ILightappInvokerCallback callback, String method) {
        LightappUtils.onError(callback, method, "10003", "native voice unavailable", "#callNativeVoiceFail");
    }

    static String getUploadMethod(LightappBusinessClient client, Bundle bundle, String key) {
        return bundle.getString(key);
    }

    static String getExif(LightappBusinessClient client, Bundle bundle, String key) {
        return bundle.getString(key);
    }

    static String getPermissionTip(LightappBusinessClient client, Context context, String permission) {
        return "请在系统设置中开启" + permission;
    }

    /** The album photo's answer goes to the JS function of the pending method. */
    public void setAlubmPhotoData(int status, JSONObject result) {
        if (pendingMethod != null) {
            notifyResult(this, pendingMethod, status, result.toString());
        }
    }

    static void notifyResult(LightappBusinessClient client, String method, int status, String result) {
        client.jsExecutor.executeJsFunction(method, result);
    }

    static JsExecutor getJsExecutor(LightappBusinessClient client) {
        return client.jsExecutor;
    }

    /** Forwards the calls of a proxied SDK callback interface to the object that implements it. */
    static class CallbackInvocationHandler implements InvocationHandler {
        private final Object target;

        CallbackInvocationHandler(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            return method.invoke(target, args);
        }
    }

    /** A JS request to record audio: the PCM encoding and the JS function each chunk goes to. */
    static class AudioRecordRequest {
        int audioEncoding;
        String callbackName;
    }
}
