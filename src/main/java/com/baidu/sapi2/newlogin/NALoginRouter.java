/*
 * Runs one native login flow through a single shared router instance. startNewNALogin stores the
 * caller's callback and configuration, marks the flow as running, unchecks the agreement and opens
 * the first login page. Each login page adds itself through addActivity and removes itself through
 * removeActivity, so the list tracks the flow's open pages. When a page reports an outcome,
 * handleSuccessResult or handleFailResult finishes every cached page, passes the result to the
 * callback and then calls release, which clears the stored state. Because getInstance hands out
 * one instance, only one flow's callback, configuration and running flag are held at a time.
 */
package com.baidu.sapi2.newlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.sapi2.NoProguard;
import com.baidu.sapi2.dto.SapiNALoginDTO;
import com.baidu.sapi2.newlogin.activity.BaseNewLoginActivity;
import com.baidu.sapi2.newlogin.activity.NewLoginActivity;
import com.baidu.sapi2.newlogin.activity.NewLoginHalfActivity;
import com.baidu.sapi2.newlogin.helper.NewLoginHelper;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.widget.NewLoginAgreementView;
import com.baidu.sapi2.views.newlogin.NewNALoginResult;
import com.baidu.sapi2.views.newlogin.interf.NALoginCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 登录流程管理路由
 * 负责NA登录流程中的Activity管理、配置管理、回调处理
 *
 * 使用单例模式，提供全局统一的登录流程控制
 */
public class NALoginRouter implements NoProguard {

    /**
     * Pages of the current flow, in the order they registered. finishCacheActivities finishes them
     * all when a result arrives; clearCacheActivities only drops the references.
     */
    private List<BaseNewLoginActivity> cacheActivities = new ArrayList<>();
    /**
     * Set true by startNewNALogin and false by release. NewLoginService.isLoginRunning reports
     * this flag.
     */
    private boolean inNaLoginState = false;
    private NALoginCallback loginCallback;
    private SapiNALoginDTO sapiNALoginDTO;

    private NALoginRouter() {
    }

    /**
     * The holder idiom builds the instance when SingletonHolder is first initialized, and JVM
     * class initialization makes that creation happen once.
     */
    public static NALoginRouter getInstance() {
        return SingletonHolder.getRouter();
    }

    public static void startNewLoginActivity(Context context, boolean isHalf,
                                             int assignNextLoginPageType, int preLoginPageType,
                                             NewLoginPageParam pageParam) {
        // Picks the half-screen or full-screen page. startNewNALogin passes -1 for the next page
        // type, 0 for the previous page type and no page parameter.
        Intent intent = new Intent(context, isHalf ? NewLoginHalfActivity.class : NewLoginActivity.class);
        intent.putExtra(BaseNewLoginActivity.EXTRA_ASSIGN_NEXT_LOGIN_PAGE_TYPE, assignNextLoginPageType);
        intent.putExtra(BaseNewLoginActivity.EXTRA_PAGE_PARAM, pageParam);
        intent.putExtra(BaseNewLoginActivity.EXTRA_PRE_LOGIN_PAGE_TYPE, preLoginPageType);

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no existing task to place it in.
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void addActivity(Context context) {
        // Contexts that are not login pages are ignored. Duplicates are not checked, so adding the
        // same page twice stores it twice.
        if (context != null && context instanceof BaseNewLoginActivity) {
            cacheActivities.add((BaseNewLoginActivity) context);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller change the router's
     * state.
     */
    public List<BaseNewLoginActivity> getCacheActivityArray() {
        return cacheActivities;
    }

    public NALoginCallback getNALoginCallback() {
        return loginCallback;
    }

    public SapiNALoginDTO getSapiNALoginDTO() {
        return sapiNALoginDTO;
    }

    /**
     * The result may be null; the log line guards each field and writes "null" or "unknown"
     * instead.
     */
    public void handleFailResult(NewNALoginResult result) {
        // 记录登录结果埋点
        NewLoginUtil.uploadLog("na_login_result: success=false" +
                ", loginType=" + (result != null && result.mLoginType != null ? result.mLoginType.getValue() : "unknown") +
                ", resultCode=" + (result == null ? "null" : result.getResultCode()) +
                ", resultMsg=" + (result != null ? result.getResultMsg() : "null"));

        // The order matters: pages are finished first, then the callback runs, then release.
        // Release sets loginCallback to null, so notifying must happen before it.
        finishCacheActivities();
        if (loginCallback != null) {
            loginCallback.onLoginFailure(result);
        }
        // This runs after the callback returns. A flow started from inside onLoginFailure would
        // have its new state cleared here.
        release();
        NewLoginUtil.uploadLog("-------------- 焕新登录End ---------------");
    }

    public void handleSuccessResult(NewNALoginResult result) {
        // 记录登录结果埋点
        NewLoginUtil.uploadLog("na_login_result: success=true" +
                ", loginType=" + (result != null && result.mLoginType != null ? result.mLoginType.getValue() : "unknown") +
                ", resultCode=" + (result == null ? "null" : result.getResultCode()));

        finishCacheActivities();
        if (loginCallback != null) {
            loginCallback.onLoginSuc(result);
        }
        release();
        NewLoginUtil.uploadLog("-------------- 焕新登录End ---------------");
    }

    public boolean isInNaLoginState() {
        return inNaLoginState;
    }

    /**
     * Resets the router to its idle state. It is also reached from outside through
     * NewLoginService.release. The cached pages are only dropped here, not finished.
     */
    public void release() {
        setInNaLoginState(false);
        setAgreementAgree(false);
        loginCallback = null;
        sapiNALoginDTO = null;
        clearCacheActivities();

        NaLoginStatUtils.flushStats();

        NewLoginHelper.clear();
    }

    public void removeActivity(Context context) {
        if (context != null && context instanceof BaseNewLoginActivity) {
            cacheActivities.remove((BaseNewLoginActivity) context);
        }
    }

    public void setAgreementAgree(boolean isAgreementAgree) {
        NewLoginAgreementView.setAgreementChecked(isAgreementAgree);
    }

    public void setInNaLoginState(boolean inNaLoginState) {
        this.inNaLoginState = inNaLoginState;
    }

    public void setNALoginCallback(NALoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    /**
     * A null configuration is allowed: the flow then opens the full-screen page, and the log
     * fields read null or false.
     */
    public void startNewNALogin(Context context, NALoginCallback callback, SapiNALoginDTO sapiNALoginDTO) {

        NewLoginUtil.uploadLog("-------------- 焕新登录Start ---------------");
        // 记录登录发起埋点
        NewLoginUtil.uploadLog("na_login_init: isHalf=" + (sapiNALoginDTO != null && sapiNALoginDTO.isHalfLogin) +
                ", defaultLoginType=" + (sapiNALoginDTO == null ? "null" : sapiNALoginDTO.defaultLoginType) +
                ", historyDowngrade=" + (sapiNALoginDTO != null && sapiNALoginDTO.historyDowngrade) +
                ", supportLoginTypes=" + (sapiNALoginDTO == null || sapiNALoginDTO.supportLoginTypes == null ? "null" : sapiNALoginDTO.supportLoginTypes.toString()));
        // 清空缓存流程Activity
        clearCacheActivities();
        // 设置回调
        setNALoginCallback(callback);
        // 设置配置
        setSapiNALoginDTO(sapiNALoginDTO);
        // 更新执行中状态标记
        setInNaLoginState(true);
        // 重置协议勾选状态
        setAgreementAgree(false);
        NaLoginStatUtils.registerWebLogDispatcher();
        // 进入登录页
        startNewLoginActivity(context, sapiNALoginDTO != null && sapiNALoginDTO.isHalfLogin, -1, 0, null);
    }

    /**
     * Only empties the list; the activities themselves stay open.
     */
    private void clearCacheActivities() {
        if (cacheActivities != null && cacheActivities.size() > 0) {
            cacheActivities.clear();
        }
    }

    private void finishCacheActivities() {
        if (cacheActivities != null && cacheActivities.size() > 0) {
            // Each page is removed through the iterator, so the list can be emptied while it is
            // being walked without a ConcurrentModificationException.
            Iterator<BaseNewLoginActivity> it = cacheActivities.iterator();
            while (it.hasNext()) {
                NewLoginUtil.finishActivity(it.next());
                it.remove();
            }
        }
    }

    private void setSapiNALoginDTO(SapiNALoginDTO sapiNALoginDTO) {
        NewLoginUtil.logDtoInfo("NALoginRouter#setSapiNALoginDTO", sapiNALoginDTO);
        this.sapiNALoginDTO = sapiNALoginDTO;
    }

    /**
     * Lazy holder for the singleton. Its private constructor keeps it from being instantiated, so
     * getRouter always returns the same router.
     */
    public static class SingletonHolder {
        private final static NALoginRouter instance = new NALoginRouter();

        private SingletonHolder() {
        }

        public static NALoginRouter getRouter() {
            return instance;
        }
    }

}
