/*
 * Continues a native voice request once login completes. A failure always reports 101 to the page,
 * whatever code and message the login gave. On success, when the channel id equals "baiduapp"
 * ignoring case, the method name is saved and a face resource check is invoked by reflection. It
 * receives a dynamic proxy whose handler forwards to FaceResCheckCallback, which reads this
 * object's fields to start the voice call later. Other channels start the voice call at once.
 */
package com.baidu.wallet.lightapp.business;

import android.content.Context;

import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;

import java.lang.reflect.Proxy;

class LoginCallback implements ILoginBackListener {
    final LightappBusinessClient client;

    final ILightappInvokerCallback callback;

    final String methodName;

    final Context context;

    final String extra;

    public LoginCallback(LightappBusinessClient client, ILightappInvokerCallback callback, String methodName, Context context, String extra) {
        this.client = client;
        this.callback = callback;
        this.methodName = methodName;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        LightappUtils.onError(callback, methodName, String.valueOf(101),
                "请重新登录!",
                "#callNativeVoiceFail");
    }

    @Override
    public void onSuccess(int code, String msg) {
        boolean isBaiduApp = BeanConstants.CHANNEL_ID.equalsIgnoreCase("baiduapp");
        if (isBaiduApp) {
            // Check the face resources through reflection before starting the voice call
            try {
                LightappBusinessClient.saveMethodName(client, methodName);
                // The interface is obtained from the client at runtime, so a proxy stands in for
                // it and CallbackInvocationHandler forwards its calls to FaceResCheckCallback.
                Object faceResCheck = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{LightappBusinessClient.getFaceResCheckCallbackClass(client)}, new LightappBusinessClient.CallbackInvocationHandler(new FaceResCheckCallback(this)));
                LightappBusinessClient.getFaceResCheckMethod(client)
                        .invoke(null, context, faceResCheck);
            } catch (Exception e) {
                LightappUtils.onError(callback,
                        methodName,
                        "10003",
                        "reflect callNativeBaiduResVoice fail!",
                        "#callNativeBaiduResVoice");
                return;
            }
        } else {
            LightappBusinessClient.startNativeVoice(client, context, extra, callback, methodName);
        }
    }
}
