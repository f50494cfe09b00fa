/*
 * Base for verification providers. It arms a timeout on TimeoutHandler for each request, reports
 * outcomes through SsoDispatcher, and exchanges an SDK token with the server for a phone result.
 * Both entry methods call syncConfig(false) and post a delayed message keyed by the listener id.
 */
package com.baidu.hwsso.callback;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.hwsso.core.SsoChannel;
import com.baidu.hwsso.core.SsoConfig;
import com.baidu.hwsso.listener.ListenerManager;
import com.baidu.hwsso.util.CommonUtils;

import java.util.UUID;

import org.json.JSONObject;

public class AuthBase {
    protected Context context;
    /**
     * Defaults to 8000 ms; preLoginVerify overwrites it, and requestToken passes it to the server
     * post.
     */
    protected long timeoutMs = 8 * 1000;

    /**
     * Shared by every instance, set through setToken and read by hasToken; the per-request token
     * parameters shadow it.
     */
    protected static String token = "";
    /**
     * Replaced with a fresh random UUID on each preLoginVerify.
     */
    public static String requestId;

    public AuthBase(Context context) {
        this.context = context;
    }

    public static void setToken(String token) {
        AuthBase.token = token;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }

    public boolean hasToken() {
        return !TextUtils.isEmpty(token);
    }

    public void checkCoverage(int listenerId, Context appContext, String token, String key, long timeoutMs) {
        SsoChannel.getInstance(appContext).syncConfig(false);

        // Coverage checks use type 1 for the timeout and leave the stored timeoutMs unchanged.
        postDelayedMessage(listenerId, 1, timeoutMs, token);
    }

    public void preLoginVerify(Context appContext, Activity activity, int listenerId, long timeoutMs, String token, String key) {
        requestId = UUID.randomUUID().toString();
        SsoChannel.getInstance(appContext).syncConfig(false);

        this.timeoutMs = timeoutMs;
        postDelayedMessage(listenerId, 4, timeoutMs, token);
    }

    /**
     * Dispatches with removeListener true and the default detail of code -1 and an empty message.
     */
    public synchronized void reportResult(int listenerId, int status, int subStatus, String message, int failType, String token) {
        ResultInfo resultInfo = new ResultInfo();
        resultInfo.type = failType;
        SsoDispatcher.getInstance().dispatchResult(listenerId, status, subStatus, message, resultInfo, true, token);
    }

    /**
     * Always tags type 4 and carries the detail code into the logged result.
     */
    public void reportResultWithDetail(int listenerId, int status, int subStatus, String message, int detailCode, String detailMessage, String token) {
        ResultInfo resultInfo = new ResultInfo();
        resultInfo.type = 4;
        resultInfo.errorCode = detailCode;
        resultInfo.errorMessage = detailMessage;
        SsoDispatcher.getInstance().dispatchResult(listenerId, status, subStatus, message, resultInfo, true, token);
    }

    public void reportDefault(int listenerId, int status, int subStatus, String message, String token) {
        reportResultWithDetail(listenerId, status, subStatus, message, -1, "", token);
    }

    public void requestToken(int listenerId, String userToken, String token) {
        // Does nothing, not even the server post, when the listener id is no longer registered.
        if (!ListenerManager.getInstance().isRegistered(listenerId)) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("0", 0);
            json.put("1", userToken);
            json.put("8", 10);
            String channelResponse = SsoChannel.getInstance(context).post(json, timeoutMs);
            // Rechecked after the post, so a listener released while it ran gets no report.
            if (!ListenerManager.getInstance().isRegistered(listenerId)) {
                // not need dispath result.
                return;
            }
            if (TextUtils.isEmpty(channelResponse)) {
                reportDefault(listenerId, 4, 2005, "server req empty.", token);
                return;
            }
            JSONObject rspJson = new JSONObject(channelResponse);
            // A missing "0" becomes -1 and goes to the error branch, where toErrorCode maps it to
            // 2009. For example, code 3 reports status 4, sub-status 2012, with the "1" value as
            // the message.
            int code = rspJson.optInt("0", -1);
            String phone = rspJson.optString("1");
            // The request time is recorded for every parsed response; the stored result code is 0
            // on success and 4 otherwise.
            SsoConfig.getInstance(context).setLastRequestTime(System.currentTimeMillis());
            if (code == 0) {
                SsoConfig.getInstance(context).setLastResultCode(0);
                reportResultWithDetail(listenerId, 0, 0, phone, code, "", token);
            } else {
                int errorCode = CallbackHelper.toErrorCode(code);
                SsoConfig.getInstance(context).setLastResultCode(4);
                reportResultWithDetail(listenerId, 4, errorCode, phone, code, "", token);
            }
        } catch (Throwable e) {
            CommonUtils.logError(e);
            // Network or JSON failures report status 3, sub-status 2009, through reportDefault,
            // which uses type 4.
            reportDefault(listenerId, 3, 2009, "post token unknown error.", token);
        }
    }

    /**
     * The message's what field holds the listener id, so TimeoutHandler.cancelMessages(listenerId)
     * removes it. arg2 carries the type and obj carries the token for the timeout report.
     */
    public void postDelayedMessage(int listenerId, int failType, long timeoutInMs, String token) {
        Message msg = new Message();
        msg.what = listenerId;
        msg.obj = token;
        msg.arg2 = failType;

        TimeoutHandler.getInstance().postDelayed(msg, timeoutInMs);
    }
}
