/*
 * Holds the state of one biometric verification flow in a process-wide singleton. start stores the
 * context, extra params and callback, then opens WelcomeActivity with fromType 6. Request beans
 * read the params and the verify-way response from here. reportSuccess or reportFailure notifies
 * the callback, logs the result and wipes all four fields. After either report, getParams and
 * getVerifyWay return null until the next start, and a second report finds no callback to call.
 */
package com.baidu.wallet.paysdk.verify.manager;

import android.content.Context;
import android.content.Intent;

import com.baidu.wallet.paysdk.ui.WelcomeActivity;
import com.baidu.wallet.paysdk.verify.IVerifyCallback;
import com.baidu.wallet.paysdk.verify.datamodel.QueryVerifyWayResponse;
import com.baidu.wallet.paysdk.verify.enter.DxmVerifyBiometric;
import com.dxmpay.wallet.core.utils.BaiduWalletUtils;
import com.dxmpay.wallet.statistics.api.StatisticManager;

import org.json.JSONObject;

public class VerifyManager {

    private JSONObject params;

    private Context context;

    private IVerifyCallback callback;
    private QueryVerifyWayResponse verifyWay;

    private VerifyManager() {
    }

    private static class InstanceHolder {
        private static VerifyManager instance = new VerifyManager();
    }

    public static VerifyManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * A new start overwrites any flow still in progress, so the earlier callback is never told its
     * result.
     */
    public void start(Context context, JSONObject params, IVerifyCallback callback) {
        this.context = context;
        this.params = params;
        this.callback = callback;

        launchWelcome();
    }

    public JSONObject getParams() {
        return params;
    }

    public void setVerifyWay(QueryVerifyWayResponse verifyWay) {
        this.verifyWay = verifyWay;
    }

    public QueryVerifyWayResponse getVerifyWay() {
        return verifyWay;
    }

    /**
     * 启动WelcomeActivity进入验证流程
     */
    public void launchWelcome() {
        // When called directly, this throws unless start has stored a context and callback since
        // the last report.
        if (context == null || callback == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " please check params");
        }

        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("fromType", 6);
        // A non-activity context, such as an application context, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if (!BaiduWalletUtils.isActivity(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 回调验证失败
     */
    public void reportFailure() {
        if (callback != null) {
            callback.onVerifyResult(DxmVerifyBiometric.VERIFY_FAIL, "");
        }
        StatisticManager.onEventWithValue("verify_biometric_result", "1");
        clear();
    }

    /**
     * 回调验证成功
     *
     * @param message 回调给调用方的结果信息
     */
    public void reportSuccess(String message) {
        if (callback != null) {
            callback.onVerifyResult(DxmVerifyBiometric.VERIFY_SUCCESS, message);
        }
        StatisticManager.onEventWithValue("verify_biometric_result", "0");

        clear();
    }


    private void clear() {
        callback = null;
        context = null;
        params = null;
        verifyWay = null;
    }

}
