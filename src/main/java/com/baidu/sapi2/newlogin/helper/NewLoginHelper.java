/*
 * Decides which login page to show and hands that decision to an INewLoginLoad callback.
 * loadLoginPage reads the router's NaLogin configuration, fixes the default login type, and either
 * reports a given page type at once or starts loadLoginTypes. loadLoginTypes fills
 * accountRequestParam and runs the one-key and shared-account prefetches asynchronously, counting
 * them in pendingCount. The last prefetch to finish calls requestLoginHistory, which sends the
 * collected parameters and turns the history result into a page type. One-key and history-account
 * data live in static fields shared by every instance, while request parameters, timings and the
 * callback belong to each instance.
 */
package com.baidu.sapi2.newlogin.helper;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.callback.OneKeyLoginCallback;
import com.baidu.sapi2.callback.ShareModelResultCallback;
import com.baidu.sapi2.callback.inner.NaLoggedInHistoryCallback;
import com.baidu.sapi2.common.LoginHistoryModel;
import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.dto.SapiNALoginDTO;
import com.baidu.sapi2.modules_optional.newlogin.NewLoginAccountRequestParam;
import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.interf.INewLoginLoad;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.result.GetLoginSmsResult;
import com.baidu.sapi2.result.OneKeyLoginResult;
import com.baidu.sapi2.service.ExternalAbilityImpl;
import com.baidu.sapi2.share.ShareStorage;
import com.baidu.sapi2.utils.Log;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

// 登录数据封装类
public class NewLoginHelper {
    // 一键登录数据
    private static boolean oneKeyEnabled;
    /**
     * Empty string means no one-key phone number; isOneKeyAvailable treats an empty value as
     * unavailable.
     */
    private static String encryptPhoneNum = "";
    private static String operator = "";

    // 历史账号数据
    private static NewLoginHistoryAccountModel lastAccount;
    /**
     * Static and shared by all instances; written only through setHistoryAccounts and reset to
     * null by clearHistory.
     */
    private static List<NewLoginHistoryAccountModel> historyAccounts;
    private static final String LOG_TAG = "NewLoginModel";

    /**
     * True only after a one-key prefetch reported enable with both a phone number and an operator,
     * and before clearOneKeyData reset them.
     */
    public static boolean isOneKeyAvailable() {
        return oneKeyEnabled && !TextUtils.isEmpty(getEncryptPhoneNum()) && !TextUtils.isEmpty(getOperator());
    }

    public static String getEncryptPhoneNum() {
        return encryptPhoneNum;
    }

    public static String getOperator() {
        return operator;
    }

    public static NewLoginHistoryAccountModel getLastAccount() {
        return lastAccount;
    }

    public static List<NewLoginHistoryAccountModel> getHistoryAccounts() {
        return historyAccounts;
    }

    /**
     * Resets only the static history-account data; one-key data is left as it is.
     */
    public static void clear() {
        clearHistory();
    }

    private Context context;
    /**
     * Gathers everything the prefetch steps collect (one-key phone and operator, shared models,
     * installed apps, history lists) so that requestLoginHistory can send it in one request.
     */
    private NewLoginAccountRequestParam accountRequestParam = new NewLoginAccountRequestParam();
    private NewLoginPageParam pageParam = new NewLoginPageParam();
    /**
     * Set in loadLoginPage; the asynchronous history callbacks dereference it, so loadLoginPage
     * must run before any of them fire.
     */
    private INewLoginLoad loadCallback;
    // 默认登录方式
    private int defaultLoginType;
    // 尚未完成的预取任务数（一键登录、共享账号）
    private AtomicInteger pendingCount = new AtomicInteger(0);

    private boolean isSilent;
    /**
     * Set only in loadLoginTypes when a prefetch type is configured; loadingCostTime in the
     * history log is measured from this moment.
     */
    private long loadStartTime;
    private long historyRequestTime;
    private long historyResponseTime;

    public NewLoginHelper(Context context, boolean isSilent) {
        this.context = context;
        this.isSilent = isSilent;
    }

    /**
     * Only the call that brings the counter to zero triggers the history request. With ONEKEY and
     * SHARE both configured the counter starts at 2: the first finished task leaves 1 and does
     * nothing, the second reaches 0 and requests history.
     */
    private void onTaskFinished() {
        if (pendingCount.decrementAndGet() == 0) {
            requestLoginHistory();
        }
    }

    /**
     * 请求登录历史
     */
    private void requestLoginHistory() {
        // Start time for hisCostMs, which is logged and passed to the statistics report.
        historyRequestTime = System.currentTimeMillis();
        SapiAccountManager.getInstance().checkAvailableNaLoggedInHistory(accountRequestParam, new NaLoggedInHistoryCallback() {

            @Override
            public void onSuccess(List<NewLoginHistoryAccountModel> list, boolean vstrSwitch) {
                historyResponseTime = System.currentTimeMillis();
                // A null list is logged with accountCount=0.
                NewLoginUtil.uploadLog("login_history_result: success=true, accountCount=" + (list == null ? 0 : list.size())
                        + ", loginTypes=" + describeAccounts(list)
                        + ", hisCostMs=" + (historyResponseTime - historyRequestTime)
                        + ", loadingCostTime=" + (historyResponseTime - loadStartTime));
                // The switch value is stored before any page decision is sent to the callback.
                GetLoginSmsResult.setVstrswitch(vstrSwitch);
                reportLoginStat();
                // With no history accounts the page type comes from getLoginPageType, which
                // receives accountRequestParam and so can see the one-key data collected earlier.
                if (list == null || list.size() <= 0) {
                    loadCallback.loadDataSuc(false, NewLoginUtil.getLoginPageType(defaultLoginType, accountRequestParam), pageParam, null);
                } else {
                    /**
                     *  数据加载完成之后，首先进行登录类型规范化处理
                     */
                    NewLoginUtil.normalizeHistoryLoginTypes(list);
                    // A single account is handed to loadHistoryData, which picks the page for that
                    // account.
                    if (list.size() == 1) {
                        NewLoginUtil.loadHistoryData(defaultLoginType, loadCallback, list.get(0), pageParam);
                    } else {
                        // Two or more accounts select page type 6 and pass the whole list to the
                        // callback.
                        loadCallback.loadDataSuc(false, 6, pageParam, list);
                    }
                }
            }

            @Override
            public void onFailure() {
                historyResponseTime = System.currentTimeMillis();
                NewLoginUtil.uploadLog("login_history_result: success=false, hisCostMs=" + (historyResponseTime - historyRequestTime)
                        + ", loadingCostTime=" + (historyResponseTime - loadStartTime)
                        + ", resultMsg=callback_without_error_detail");
                reportLoginStat();
                // A failed history request falls back to the same page choice as an empty list.
                loadCallback.loadDataSuc(false, NewLoginUtil.getLoginPageType(defaultLoginType, accountRequestParam), pageParam, null);
            }
        });
    }

    public void loadLoginPage(int loginPageType, NewLoginPageParam pageParam, INewLoginLoad loadCallback) {
        // A null page parameter is replaced so later callbacks never receive null from here.
        this.pageParam = pageParam == null ? new NewLoginPageParam() : pageParam;
        this.loadCallback = loadCallback;
        // Loading is signalled before any result, including the immediate one for a given page
        // type.
        loadCallback.startLoading();
        List<NewNaLoginType> supportLoginTypes = null;
        boolean historyDowngrade = false;
        SapiNALoginDTO naLoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        // Reset to 1 on every call; only configured values 1, 2 or 3 replace it, so a configured 5
        // leaves it at 1.
        defaultLoginType = 1;
        // 接入层获取NaLogin的配置数据
        if (naLoginDTO != null) {
            historyDowngrade = naLoginDTO.historyDowngrade;
            supportLoginTypes = naLoginDTO.supportLoginTypes;
            // 添加默认支持的登录方式
            if (supportLoginTypes != null) {
                // Both inserts go to index 0 and SMS is inserted second, so a configured [HISTORY]
                // becomes [SMS, ACCOUNT_PASSWORD, HISTORY]. The list held by the router's DTO is
                // changed in place.
                if (!supportLoginTypes.contains(NewNaLoginType.ACCOUNT_PASSWORD)) {
                    supportLoginTypes.add(0, NewNaLoginType.ACCOUNT_PASSWORD);
                }
                if (!supportLoginTypes.contains(NewNaLoginType.SMS)) {
                    supportLoginTypes.add(0, NewNaLoginType.SMS);
                }
            }
            // 配置默认登录方式
            int configLoginType = naLoginDTO.defaultLoginType;
            if (configLoginType == 1 || configLoginType == 2 || configLoginType == 3) {
                defaultLoginType = configLoginType;
            }
        }
        /***
         *  当前登录页面未确定时，加载可用的登录数据
         */
        if (loginPageType == -1) {
            // A page type of -1 means none was chosen, so the available login data is loaded to
            // decide one.
            loadLoginTypes(historyDowngrade, supportLoginTypes, loadCallback);
        } else {
            // 确定了登录类型
            loadCallback.loadDataSuc(true, loginPageType, this.pageParam, null);
        }
    }

    /**
     * Clears both the static one-key data and the copies in accountRequestParam, so the history
     * request carries no phone number or operator left from an earlier run.
     */
    public void clearOneKeyData() {
        setOneKeyEnabled(false);
        setEncryptPhoneNum("");
        setOperator("");
        accountRequestParam.encryptPhoneNum = null;
        accountRequestParam.operator = null;
    }


    /**
     * Runs on both the success and the failure path of the history request, with the three
     * recorded timestamps.
     */
    private void reportLoginStat() {
        NaLoginStatUtils.logHisCostTime(loadStartTime, historyRequestTime, historyResponseTime, isSilent);
    }

    /*****
     * 获取历史登录数据
     * @param historyDowngrade boolean
     * @param constTypeList List<NewNaLoginType>
     */
    private void loadLoginTypes(boolean historyDowngrade, List<NewNaLoginType> constTypeList, INewLoginLoad loadCallback) {
        // Prefetching and the history request happen only if HISTORY, ONEKEY or SHARE is
        // configured; otherwise the default login type is reported directly.
        if (constTypeList != null && (constTypeList.contains(NewNaLoginType.HISTORY) || constTypeList.contains(NewNaLoginType.ONEKEY) || constTypeList.contains(NewNaLoginType.SHARE))) {
            loadStartTime = System.currentTimeMillis();
            if (constTypeList.contains(NewNaLoginType.HISTORY)) {
                // historyDisable tells the history request whether history accounts are wanted at
                // all.
                accountRequestParam.historyDisable = false;
                if (!historyDowngrade) {
                    // A downgrade skips only the externally supplied history list; the locally
                    // stored accounts below are still sent.
                    accountRequestParam.historyBdussList = ExternalAbilityImpl.getAvailableLoginHistoryItems();
                }
                JSONArray jsonArray = NewLoginHistoryAccountModel.toJSONArray(LoginHistoryStore.loadAccounts(), true);
                // When serialization yields no array the field is set to null rather than to an
                // empty string.
                accountRequestParam.naHistoryBdussList = null != jsonArray ? jsonArray.toString() : null;
            } else {
                accountRequestParam.historyDisable = true;
            }
            if (constTypeList.contains(NewNaLoginType.ONEKEY)) {
                // Both prefetch tasks are counted before either is started, so a callback that
                // finishes early cannot bring the counter to zero while the other task is still
                // uncounted.
                pendingCount.incrementAndGet();
            }
            if (constTypeList.contains(NewNaLoginType.SHARE)) {
                pendingCount.incrementAndGet();
            }
            // With no prefetch task configured the history request is sent at once, since no
            // onTaskFinished call would ever trigger it.
            if (pendingCount.get() == 0) {
                requestLoginHistory();
            }

            // 一键登录
            if (constTypeList.contains(NewNaLoginType.ONEKEY)) {
                // Start time for the costMs value in the one-key log.
                final long startTime = System.currentTimeMillis();
                SapiAccountManager.getInstance().getOneKeyLoginIsAvailable(new OneKeyLoginCallback() {
                    @Override
                    public void unAvailable(OneKeyLoginResult oneKeyLoginResult) {
                        long costMs = System.currentTimeMillis() - startTime;
                        NewLoginUtil.uploadLog("one_key_pre_get_result: success=false"
                                + ", resultCode=" + (oneKeyLoginResult == null ? "null" : oneKeyLoginResult.getResultCode())
                                + ", resultMsg=" + (oneKeyLoginResult == null ? "null" : oneKeyLoginResult.getResultMsg())
                                + ", costMs=" + costMs);
                        Log.d(LOG_TAG, "获取到一键登录数据:unAvailable");
                        // An unavailable result clears one-key data, then still counts the task as
                        // finished so the history request is not held back.
                        clearOneKeyData();
                        onTaskFinished();
                    }

                    @Override
                    public void available(OneKeyLoginResult oneKeyLoginResult) {
                        long costMs = System.currentTimeMillis() - startTime;
                        NewLoginUtil.uploadLog("one_key_pre_get_result: success=true"
                                + ", enable=" + (oneKeyLoginResult != null && oneKeyLoginResult.enable)
                                + ", operator=" + (oneKeyLoginResult == null ? "null" : oneKeyLoginResult.operator)
                                + ", costMs=" + costMs);
                        Log.d(LOG_TAG, "获取到一键登录数据");
                        // Every branch below calls onTaskFinished exactly once; only an enabled
                        // result with a non-empty phone number and operator keeps one-key data.
                        if (oneKeyLoginResult != null && oneKeyLoginResult.enable) {
                            if (!TextUtils.isEmpty(oneKeyLoginResult.encryptPhoneNum) && !TextUtils.isEmpty(oneKeyLoginResult.operator)) {
                                final String phoneNum = oneKeyLoginResult.encryptPhoneNum;
                                final String operator = oneKeyLoginResult.operator;
                                setOneKeyEnabled(true);
                                setEncryptPhoneNum(phoneNum);
                                setOperator(operator);
                                // Copied into the request parameters so the history request and
                                // the later page choice can use one-key data.
                                accountRequestParam.encryptPhoneNum = phoneNum;
                                accountRequestParam.operator = operator;
                                onTaskFinished();
                            } else {
                                clearOneKeyData();
                                onTaskFinished();
                            }
                        } else {
                            clearOneKeyData();
                            onTaskFinished();
                        }
                    }
                });
            } else {
                // When ONEKEY is not configured, one-key data from an earlier load is cleared; no
                // task was counted, so onTaskFinished is not called.
                clearOneKeyData();
            }

            // 共享账号登录
            if (constTypeList.contains(NewNaLoginType.SHARE)) {
                final long startTime = System.currentTimeMillis();
                // Passes 2000L as the first argument of getShareModels; both callback paths end in
                // onTaskFinished.
                SapiAccountManager.getInstance().getShareModels(2000L, new ShareModelResultCallback() {

                    @Override
                    public void onSuccess(List<ShareStorage.StorageModel> modelList) {
                        long costMs = System.currentTimeMillis() - startTime;
                        NewLoginUtil.uploadLog("share_login_get_result: success=true, accountCount=" + (modelList == null ? 0 : modelList.size()) + ", costMs=" + costMs);
                        if (modelList == null || modelList.size() <= 0) {
                            onTaskFinished();
                        } else {
                            // Shared models and the installed-app list are stored only when at
                            // least one model was returned.
                            accountRequestParam.shareModelList = modelList;
                            accountRequestParam.shareAppList = ExternalAbilityImpl.getInstalledApps(context);
                            onTaskFinished();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        long costMs = System.currentTimeMillis() - startTime;
                        NewLoginUtil.uploadLog("share_login_get_result: success=false, resultCode=" + errorCode + ", resultMsg=" + errorMsg + ", costMs=" + costMs);
                        // A failure only logs and finishes the task; the history request then runs
                        // without shared-account data.
                        onTaskFinished();
                    }
                });
            }
        } else {
            if (loadCallback != null) {
                // No history request is made on this path, so no history timing is recorded or
                // reported.
                loadCallback.loadDataSuc(false, defaultLoginType, pageParam, null);
                NewLoginUtil.uploadLog("loadDataSuc: defaultLoginType=" + defaultLoginType);
            }
        }
    }

    /**
     * Builds a log string of displayname-loginType-full/empty entries, where full means a
     * non-empty bduss; for example one account with a name, type sms and a bduss gives
     * "[name-sms-full]". Null entries and entries without a login type are skipped, and a null or
     * empty list gives "[]".
     */
    private String describeAccounts(List<NewLoginHistoryAccountModel> accounts) {
        if (accounts == null || accounts.isEmpty()) {
            return "[]";
        }

        List<String> items = new ArrayList<String>();

        Iterator<NewLoginHistoryAccountModel> iterator = accounts.iterator();
        while (iterator.hasNext()) {
            LoginHistoryModel account = iterator.next();
            if (account == null || TextUtils.isEmpty(account.loginType)) {
                continue;
            }
            items.add(account.displayname + "-" + account.loginType + "-" + (TextUtils.isEmpty(account.bduss) ? "empty" : "full"));
        }
        return items.toString();
    }

    /**
     * Instance setters write static fields, so one instance's prefetch result is visible through
     * the static getters to all callers.
     */
    private void setOneKeyEnabled(boolean isAvailable) {
        NewLoginHelper.oneKeyEnabled = isAvailable;
    }

    private void setEncryptPhoneNum(String encryptPhoneNum) {
        NewLoginHelper.encryptPhoneNum = encryptPhoneNum;
    }

    private void setOperator(String operator) {
        NewLoginHelper.operator = operator;
    }

    public static void setLastAccount(NewLoginHistoryAccountModel lastAccount) {
        NewLoginHelper.lastAccount = lastAccount;
    }

    public static void setHistoryAccounts(List<NewLoginHistoryAccountModel> accounts) {
        NewLoginHelper.historyAccounts = accounts;
    }

    /**
     * Resets the last account and the history account list to null.
     */
    public static void clearHistory() {
        setLastAccount(null);
        setHistoryAccounts(null);
    }
}
