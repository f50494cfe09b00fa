/*
 * Singleton that starts verification and coverage requests and delivers every result to the app.
 * init sets up the application context, a broadcast receiver and the one JgAuthProvider. The
 * public entry methods register the listener, run precheck, then hand off to the provider. The
 * provider, AuthBase and TimeoutHandler all report through dispatchResult, which delivers only
 * when ListenerManager yields the listener, then cancels that id's timeout and logs type-4
 * results.
 */
package com.baidu.hwsso.callback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.baidu.hwsso.HWSSOManager;
import com.baidu.hwsso.auth.JgAuthProvider;
import com.baidu.hwsso.core.SsoChannel;
import com.baidu.hwsso.core.SsoConfig;
import com.baidu.hwsso.listener.ListenerManager;
import com.baidu.hwsso.monitor.ResultLogger;
import com.baidu.hwsso.monitor.SsoReceiver;
import com.baidu.hwsso.util.CommonUtils;

public class SsoDispatcher {
    private static volatile SsoDispatcher instance;
    /**
     * Set at the end of init even if setup threw; until then precheck rejects requests with 2001.
     */
    private boolean initialized;
    private Context appContext;
    private SsoReceiver receiver;
    /**
     * Created by init; the entry methods report 2002 while it is null.
     */
    private JgAuthProvider provider = null;

    private void unregisterReceiver(Context context) {
        try {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
            receiver = null;
        } catch (Throwable e) {
            CommonUtils.logError(e);
        }
    }

    public synchronized void release(Context ctx) {
        unregisterReceiver(ctx);
    }

    private SsoDispatcher() {
    }

    /**
     * Double-checked locking on the volatile field creates one instance lazily.
     */
    public static SsoDispatcher getInstance() {
        if (instance == null) {
            synchronized (SsoDispatcher.class) {
                if (instance == null) {
                    instance = new SsoDispatcher();
                }
            }
        }

        return instance;
    }

    public synchronized void init(Context context) {
        try {
            // Later calls return here without recreating the provider.
            if (initialized) {
                return;
            } else {
                appContext = context.getApplicationContext();
                boolean isNeedConnectionChangeReceiver = false;
                // A connectivity receiver is added only when syncConfig(true) returns false and
                // the network type is 0.
                if (!SsoChannel.getInstance(appContext).syncConfig(true)) {
                    if (CommonUtils.getNetworkType(appContext) == 0) {
                        isNeedConnectionChangeReceiver = true;
                    }
                }
                registerReceiver(appContext, isNeedConnectionChangeReceiver);

                CommonUtils.prepare(appContext);
            }
        } catch (Throwable e) {
            CommonUtils.logError(e);
        }

        // Runs even when setup threw, just before initialized is set.
        provider = new JgAuthProvider(appContext);

        initialized = true;
    }

    public void startVerify(Context outerAppContext, Activity activity, String token, String key,
                            long timeoutMs, HWSSOManager.IHWSsoListener listener
    ) {
        // Registered before any check so that every failure below can be delivered to it by id.
        int listenerId = ListenerManager.getInstance().register(listener);
        // Network type 0 counts as no network, and type 4 ties these reports to the verification
        // flow.
        if (!precheck(listenerId, CommonUtils.getNetworkType(outerAppContext) != 0, 4, token)) {
            return;
        }

        if (provider == null) {
            ResultInfo resultInfo = new ResultInfo();
            resultInfo.type = 4;
            dispatchResult(listenerId, 3, 2002, "not support current operator", resultInfo, true, token);
            return;
        }

        // A false result reports 998 with removeListener false, so dispatchResult leaves the
        // verifying flag unchanged.
        boolean isFirstStart = ListenerManager.getInstance().tryStartVerify(false, true);
        if (!isFirstStart) {
            ResultInfo resultInfo = new ResultInfo();
            resultInfo.type = 4;
            dispatchResult(listenerId, 3, 998, "is doing auth verify.", resultInfo, false, token);
            return;
        }

        provider.preLoginVerify(outerAppContext, activity, listenerId, timeoutMs, token, key);
    }

    public void checkCoverage(Context outerAppContext, String token, String key,
                              long timeoutMs, HWSSOManager.IHWSsoListener listener) {
        int listenerId = ListenerManager.getInstance().register(listener);
        // Coverage checks use type 1 and skip the tryStartVerify guard.
        if (!precheck(listenerId, CommonUtils.getNetworkType(outerAppContext) != 0, 1, token)) {
            return;
        }

        if (provider == null) {
            ResultInfo resultInfo = new ResultInfo();
            resultInfo.type = 1;
            dispatchResult(listenerId, 3, 2002, "not support current operator", resultInfo, true, token);
            return;
        }


        provider.checkCoverage(listenerId, outerAppContext, token, key, timeoutMs);
    }

    public void unregisterListener(HWSSOManager.IHWSsoListener listener) {
        ListenerManager.getInstance().unregister(listener);
    }

    /**
     * Checks run in order: initialized (2001), at least one of appkey or seckey set (2007), then
     * network (2003). Each failure reports status 3 without removing the listener.
     */
    private boolean precheck(int listenerId, boolean hasNet, int failType, String token) {
        ResultInfo resultInfo = new ResultInfo();
        resultInfo.type = failType;
        if (!this.initialized) {
            dispatchResult(listenerId, 3, 2001, "has no init.", resultInfo, false, token);
            return false;
        }

        if (TextUtils.isEmpty(HWSSOManager.sAppkey) && TextUtils.isEmpty(HWSSOManager.sSeckey)) {
            dispatchResult(listenerId, 3, 2007, "has no key.", resultInfo, false,  token);
            return false;
        }

        if (!hasNet) {
            dispatchResult(listenerId, 3, 2003, "has no net.", resultInfo, false,  token);
            return false;
        }

        return true;
    }

    public synchronized void dispatchResult(int listenerId, int status, int subStatus,
                                            String data, ResultInfo resultInfo, boolean removeListener, String token
    ) {
        // A null ResultInfo drops the report before the listener is taken.
        if (resultInfo == null) return;

        // 判断是否能回调，如果还有listenerId就可以返回，没有则return
        Pair<Boolean, HWSSOManager.IHWSsoListener> getPair = ListenerManager.getInstance().takeListener(listenerId);

        // When takeListener reports false, nothing is delivered, cancelled or logged.
        if (!getPair.first.booleanValue()) {
            // no callback
            return;
        }

        // Cancels this id's pending timeout so it cannot report again; timeout reports themselves
        // also pass through here.
        TimeoutHandler.getInstance().cancelMessages(listenerId);

        HWSSOManager.IHWSsoListener listener = getPair.second;
        CallBackMsg callBackMsg = new CallBackMsg(status, subStatus, data);
        notifyListener(listener, callBackMsg, removeListener);

        // 记录属于哪一种业务
        if (status == 1) {
            resultInfo.flag = 1;
        }
        if (removeListener && resultInfo.type == 4) {
            ListenerManager.getInstance().setVerifying(false);

            // A delivered timeout (status 3, 2019) is stored as the last request time and result
            // code, as requestToken does for server responses.
            if (status == 3 && subStatus == 2019) {
                SsoConfig.getInstance(appContext).setLastRequestTime(System.currentTimeMillis());
                SsoConfig.getInstance(appContext).setLastResultCode(subStatus);
            }
        }

        // log
        if (resultInfo.type == 4) {
            // Every type-4 result is logged, whether or not the listener was removed.
            ResultLogger.log(appContext, 0, status, subStatus, resultInfo.errorCode, resultInfo.errorMessage, token);
        }

    }

    private synchronized void notifyListener(final HWSSOManager.IHWSsoListener listener, final CallBackMsg msg, final boolean removeListener) {
        CallbackHelper.notifyListener(listener, msg, removeListener);
    }

    @SuppressLint("WrongConstant")
    public synchronized void registerReceiver(Context context, boolean needNet) {
        try {
            // Any previous receiver is unregistered first, so repeated calls keep a single
            // registration.
            unregisterReceiver(context);
            receiver = new SsoReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("hw_sso_action_t_m");
            if (needNet) {
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            }

            // From API 34 the receiver is registered with RECEIVER_NOT_EXPORTED; older versions
            // use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
        } catch (Throwable e) {
            CommonUtils.logError(e);
        }

    }

}
