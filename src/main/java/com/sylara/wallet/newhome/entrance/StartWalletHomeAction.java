/*
 * A router action that opens the wallet home screen, MainActivity, and reports the outcome through
 * the router callback. It also handles the startup-screen bean (id 49154), whose response either
 * opens an H5 page or falls back to home, and then stores the response's timeout and close flag.
 * invoke must run first, because it stores the context, request map and callback in fields that
 * the navigation and bean callbacks read later. Home is opened only after the login check answers,
 * and it opens on both success and failure. A second callback type saves startup data without
 * navigating.
 */
package com.sylara.wallet.newhome.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.apollon.beans.IBeanResponseCallback;
import com.baidu.apollon.utils.CheckUtils;
import com.baidu.apollon.utils.DxmApplicationContextImpl;
import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.apollon.utils.ResUtils;
import com.baidu.wallet.api.BaiduWalletDelegate;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.base.widget.LoadingActivity;
import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.utils.BaiduWalletUtils;
import com.baidu.wallet.core.utils.MainHandler;
import com.baidu.wallet.passport.LoginBackListenerProxy;
import com.baidu.wallet.router.RouterAction;
import com.baidu.wallet.router.RouterCallback;
import com.sylara.wallet.newhome.MainActivity;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.beans.StartupBean;
import com.sylara.wallet.newhome.lifeservice.beans.WalletHomeBeanFactory;
import com.sylara.wallet.newhome.lifeservice.datamodel.StartupResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

/**
 * 启动钱包首页的action
 */
public class StartWalletHomeAction implements RouterAction, IBeanResponseCallback, NoProguard {
    /**
     * A switch_jump link_type equal to this value selects the H5 branch; every other value,
     * including null, goes to the SDK home.
     */
    private static final String LINK_TYPE_H5 = "2";
    public static final String BEAN_TAG = "StartWalletHomeAction";
    public static final String STARTUP_REQUEST_CLOSE = "2";

    /**
     * These three fields are written by invoke and read later by gotoWalletHome and the bean
     * callbacks, so those callbacks see the last invocation's values.
     */
    private Context mContext;
    private RouterCallback mRouterCallback;
    private HashMap mRequestData;

    /**
     * Key passed to the bean factory for the startup bean, suffixed with this instance's creation
     * time in milliseconds.
     */
    private final String STARTUP_BEAN_KEY = "startup_bean"+String.valueOf(System.currentTimeMillis());



    @Override
    public void invoke(Context context, HashMap data, RouterCallback routerCallback) {
        // Invalid input is answered with code 3 and "params-error" inside isParamNotValid before
        // returning.
        if (isParamNotValid(context, data, routerCallback)) {
            return;
        }
        // A rapid repeat tap returns here without calling the router callback at all.
        if (CheckUtils.isFastDoubleClick()) {
            return;
        }
        // These must be stored before gotoWalletHome runs, because it reads mRequestData for the
        // flags and mRouterCallback to report success; if they were stored later, the flags would
        // default to false and no success result would be sent.
        mContext = context;
        mRequestData = data;
        mRouterCallback = routerCallback;

        // Exceptions from navigation are answered with code 3 and the exception message.
        try {
            gotoWalletHome(context);
        } catch (Exception e) {
            if (routerCallback != null) {
                HashMap localHashMap = new HashMap();
                localHashMap.put("errorMsg", String.valueOf(e.getMessage()));
                routerCallback.onResult(3, localHashMap);
            }
        }
        int beanId = BeanConstants.BEAN_ID_GET_FP;

        Objects.toString(mContext);
    }

    /**
     * For the startup bean, the response is cast to StartupResponse and its switch_jump is read
     * directly, so a missing switch_jump would throw. An H5 link_type with an empty address falls
     * back to home and logs false. Whatever the bean id, the loading screen is closed at the end.
     */
    @Override
    public void onBeanExecSuccess(int beanId, Object response, String tag) {
        Objects.toString(response);
        if (beanId == 49154) {
            // 开屏跳转
            StartupResponse startupResponse = (StartupResponse) response;
            StartupResponse.SwitchJump switchJump = startupResponse.switch_jump;
            if (TextUtils.equals(LINK_TYPE_H5, switchJump.link_type)) {
                String linkAddr = switchJump.link_addr;
                if (TextUtils.isEmpty(linkAddr)) {
                    gotoWalletHome(mContext);
                    sdkEvent("sdk首页", "null url", false);
                } else {
                    BaiduWalletDelegate.getInstance().openH5Module(mContext, linkAddr, false);
                    sdkEvent("h5跳转", linkAddr, true);
                }
            } else { //sdk首页
                gotoWalletHome(mContext);
                sdkEvent("sdk首页", "跳转至首页", true);
            }
            // The timeout and is_close values are saved on both the H5 and home paths, after
            // navigation has been started.
            int timeout = switchJump.timeout;
            String isClose = switchJump.is_close;
            // 保存开屏数据
            LifeUtils.setStartupData(mContext, timeout, isClose);

        }
        // The loading screen is closed now, and confirmLoading repeats the close request 500 ms
        // later.
        hideLoading();

        confirmLoading();

    }

    /**
     * Any bean failure falls back to the home screen, logs "net failure" with false, and closes
     * the loading screen the same way as on success.
     */
    @Override
    public void onBeanExecFailure(int beanId, int errCode, String errMsg) {
        gotoWalletHome(mContext);
        sdkEvent("sdk首页", "net failure", false);
        hideLoading();
        confirmLoading();
    }

    /**
     * Sends the "index_qiehuan" event with three values: the description, the detail, and the flag
     * as the text "true" or "false".
     */
    private void sdkEvent(String eventdesc, String detaildesc, boolean b) {
        DXMSdkSAUtils.onEventWithValues("index_qiehuan",
                Arrays.asList(eventdesc, detaildesc, b+""));
    }

    /**
     * A null context does nothing and reports nothing. Each call that does navigate reports code 0
     * with "success".
     */
    private void gotoWalletHome(Context context) {
        if (context != null) {
            Boolean withAnim = false;
            Boolean pageType = false;
            if (mRequestData != null) {
                // Boolean.parseBoolean gives true only for "true" in any letter case; a missing
                // key or any other text gives false. A value that is not a String fails the cast,
                // and inside invoke that failure is reported as code 3.
                String anim = (String) mRequestData.get("withAnim");
                withAnim = Boolean.parseBoolean(anim);
                String type = (String) mRequestData.get("pageType");
                pageType = Boolean.parseBoolean(type);
            }
            // Success is reported as soon as doStartWallet returns, which may be before the login
            // listener has started the activity.
            doStartWallet(context, withAnim, pageType);
            if (mRouterCallback != null) {
                HashMap localHashMap = new HashMap();
                localHashMap.put("desc", "success");
                mRouterCallback.onResult(0, localHashMap);
            }
        }

    }

    /**
     * Builds the MainActivity intent, then starts it from the login check's listener. The same
     * start and transition code runs on both success and failure, so the home screen opens
     * whatever the login result.
     */
    private void doStartWallet(Context context, boolean withAnim, boolean pageType) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("with_anim", withAnim);
        WalletLoginHelper.getInstance().verifyPassLogin(true, new LoginBackListenerProxy(context,
                new ILoginBackListener() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (context != null) {
                            // Error code 603 additionally shows the
                            // wallet_home_login_invalid_dialog_tips string as a toast before the
                            // screen opens.
                            if (errCode == 603) {
                                GlobalUtils.toast(context, ResUtils.getString(context, "wallet_home_login_invalid_dialog_tips"));
                            }
                            context.startActivity(intent);
                            // Transitions can be overridden only on an Activity: with animation
                            // the wallet's start animation is used, otherwise the transition is
                            // suppressed.
                            if (context instanceof Activity) {
                                if (withAnim) {
                                    BaiduWalletUtils.startActivityAnim(context);
                                } else {
                                    BaiduWalletUtils.overridePendingTransitionNoAnim((Activity) context);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(int resultCode, String resultDesc) {
                        if (context != null) {
                            context.startActivity(intent);
                            if (context instanceof Activity) {
                                if (withAnim) {
                                    BaiduWalletUtils.startActivityAnim(context);
                                } else {
                                    BaiduWalletUtils.overridePendingTransitionNoAnim((Activity) context);
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Both login outcomes lead to the same startup-data request, so the login check only affects
     * timing.
     */
    private void verifyPassLogin(final Context context, final boolean openBannersplash) {
        WalletLoginHelper.getInstance().verifyPassLogin(true, new LoginBackListenerProxy(context,
                new ILoginBackListener() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        requestStartupData(context, openBannersplash);
                    }

                    @Override
                    public void onSuccess(int resultCode, String resultDesc) {
                        requestStartupData(context, openBannersplash);
                    }
                }));
    }

    private void requestStartupData(final Context context, boolean openBannersplash) {
        // 请求开屏数据
        StartupBean bean =
                (StartupBean) WalletHomeBeanFactory.getInstance().getBean(context,
                        49154,STARTUP_BEAN_KEY);
        // With the flag set, StartupDataCallback only saves the startup data; otherwise this
        // action handles the response, which also navigates and closes the loading screen.
        if (openBannersplash) {
            bean.setResponseCallback(new StartupDataCallback());
        } else {
            bean.setResponseCallback(this);
        }
        bean.execBean();
    }

    /**
     * Requires a non-null context, a non-null map and a "withAnim" key; the key only has to be
     * present, since its value may be null. On failure it sends code 3 with "params-error" when a
     * callback exists.
     */
    private boolean isParamNotValid(Context context, HashMap requestData, RouterCallback callback) {
        if (context == null || requestData == null || !requestData.containsKey("withAnim")) {
            if (callback != null) {
                HashMap localHashMap = new HashMap();
                localHashMap.put("errorMsg", "params-error");
                callback.onResult(3, localHashMap);
            }
            return true;
        }
        return false;
    }

    private void showLoading(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, LoadingActivity.class);
        intent.putExtra("flag_white_background", "is_white_background");
        // An Activity starts the loading screen itself with no transition; any other context uses
        // the application context with NEW_TASK, and nothing is shown if that context is null.
        if (context instanceof Activity) {
            ((Activity) context).startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context act = DxmApplicationContextImpl.getApplicationContext(context);
            if (act != null) {
                act.startActivity(intent);
            }
        }
    }

    private void hideLoading() {
        LoadingActivity.exitLoading();
    }

    /**
     * Posts one more hideLoading to the main handler after 500 ms.
     */
    private void confirmLoading() {
        MainHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 500);
    }

    /**
     * An inner, non-static class, because it reads the outer action's mContext when it saves the
     * startup data.
     */
    public class StartupDataCallback implements IBeanResponseCallback {
        @Override
        public void onBeanExecSuccess(int beanId, Object response, String tag) {
            if (beanId == 49154) {
                // 开屏跳转
                StartupResponse startupResponse = (StartupResponse) response;
                StartupResponse.SwitchJump switchJump = startupResponse.switch_jump;
                int timeout = switchJump.timeout;
                String isClose = switchJump.is_close;
                // 保存开屏数据
                LifeUtils.setStartupData(mContext, timeout, isClose);
            }
        }

        /**
         * Failures are ignored here, so this path neither navigates nor closes the loading screen.
         */
        @Override
        public void onBeanExecFailure(int beanId, int errCode, String errMsg) {
        }
    }
}
