/*
 * Entry point for a fingerprint verification: it checks arguments, drops rapid repeat calls,
 * records statistics, and requires login before handing off to VerifyManager.start, which opens
 * the verification screens. Login goes through WalletLoginHelper with a LoginBackListenerProxy
 * kept in a field. After a login success, the flow continues only if that proxy still has a
 * context. A failure with code 603 retries once through onlyLogin with the same listener, and
 * every other outcome reports VERIFY_FAIL with an empty message.
 */
package com.baidu.wallet.paysdk.verify.enter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.paysdk.verify.IVerifyCallback;
import com.baidu.wallet.paysdk.verify.manager.VerifyManager;
import com.dxmpay.apollon.utils.CheckUtils;
import com.dxmpay.wallet.api.WalletLoginHelper;
import com.dxmpay.wallet.passport.LoginBackListenerProxy;
import com.dxmpay.wallet.passport.PassLoginUtil;
import com.dxmpay.wallet.statistics.api.StatisticManager;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 指纹验证的入口类
 */
public class DxmVerifyBiometric {

    /**
     * Listener of the current login attempt, cleared once the attempt ends; the success handler
     * treats a null or context-less proxy as a failure.
     */
    private LoginBackListenerProxy loginListener;

    public static final int VERIFY_SUCCESS = 0;//指纹验证成功
    public static final int VERIFY_FAIL = 1;//指纹验证失败 ，包括未登录


    private DxmVerifyBiometric() {
    }

    private static class InstanceHolder {
        private static DxmVerifyBiometric instance = new DxmVerifyBiometric();
    }

    public static DxmVerifyBiometric getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * 调用入口，发起指纹验证请求
     *
     * @param context  Context
     * @param params   附加的请求参数
     * @param callback 验证回调
     */
    public void verifyBiometric(@NonNull final Context context, @NonNull final JSONObject params, @NonNull final IVerifyCallback callback) {
        if (context == null || callback == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " please check params");
        }

        // A fast repeated call returns without ever invoking the callback.
        if (CheckUtils.isFastDoubleClick()) return;

        StatisticManager.onEvent("start_verify_biometric");//开始验证

        //上报当前用户的登录状态
        StatisticManager.onEventWithValue("verify_biometric_is_login", PassLoginUtil.getInstance().isLogin() ? "0" : "1");

        loginListener = new LoginBackListenerProxy(context, new ILoginBackListener() {
            @Override
            public void onSuccess(int resultCode, String resultDesc) {
                StatisticManager.onEventWithValue("verify_biometric_login_result", "0");
                if (loginListener != null && loginListener.getContext() != null) {
                    VerifyManager.getInstance().start(context, params, callback);
                } else {
                    callback.onVerifyResult(VERIFY_FAIL, "");
                }
                loginListener = null;
            }

            @Override
            public void onFail(int resultCode, String resultDesc) {

                ArrayList<String> values = new ArrayList<>();
                values.add(resultCode + "");
                values.add(resultDesc);
                StatisticManager.onEventWithValues("verify_biometric_login_result", values);
                // The listener is kept on this path so the retry reports back into the same
                // handlers.
                if (resultCode == 603) {//返回603时再调用onlyLogin登录
                    WalletLoginHelper.getInstance().onlyLogin(loginListener);
                } else {
                    callback.onVerifyResult(VERIFY_FAIL, "");
                    loginListener = null;
                }

            }
        });
        WalletLoginHelper.getInstance().login(loginListener);
    }

}
