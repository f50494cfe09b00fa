/*
 * Stand-in for the passport SDK's SapiAccountManager (no registry serves the SDK; sign-in is a
 * service that is not rebuilt). It keeps the signed-in account that the stand-in account service
 * builds from what the user entered, hands it to the app as the session, and clears it on
 * logout. The account and its session values live in SapiContext, so a session survives a
 * restart.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.callback.GlobalCallback;
import com.baidu.sapi2.callback.OneKeyLoginCallback;
import com.baidu.sapi2.callback.ShareModelResultCallback;
import com.baidu.sapi2.callback.inner.LoginHistoryCallback;
import com.baidu.sapi2.callback.inner.NaLoggedInHistoryCallback;
import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.modules_optional.newlogin.NewLoginAccountRequestParam;
import com.baidu.sapi2.result.OneKeyLoginResult;
import com.baidu.sapi2.share.ShareStorage;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SapiAccountManager {
    private static final SapiAccountManager INSTANCE = new SapiAccountManager();
    private static GlobalCallback globalCallback;

    private final SapiAccountService accountService = new SapiAccountService();
    private volatile SapiConfiguration configuration;

    public static SapiAccountManager getInstance() {
        return INSTANCE;
    }

    public static void setGlobalCallback(GlobalCallback callback) {
        globalCallback = callback;
    }

    static GlobalCallback getGlobalCallback() {
        return globalCallback;
    }

    public synchronized void init(SapiConfiguration configuration) {
        this.configuration = configuration;
        SapiContext.getInstance().init(configuration.getContext());
    }

    public SapiConfiguration getSapiConfiguration() {
        return configuration;
    }

    public SapiConfiguration getConfignation() {
        return configuration;
    }

    public SapiAccountService getAccountService() {
        return accountService;
    }

    public SapiAccount getSession() {
        return SapiContext.getInstance().getCurrentAccount();
    }

    public boolean isLogin() {
        SapiAccount session = getSession();
        return session != null && !TextUtils.isEmpty(session.bduss);
    }

    /** Makes account the session, as after a sign-in that the caller has accepted. */
    public void validate(SapiAccount account) {
        if (account != null && !TextUtils.isEmpty(account.bduss)) {
            SapiContext.getInstance().setCurrentAccount(account);
        }
    }

    /** Ends the session; the account stays known to this device for a later history login. */
    public void logout(int type) {
        SapiAccount session = getSession();
        SapiContext.getInstance().setCurrentAccount(null);
        GlobalCallback callback = globalCallback;
        if (session != null && callback != null) {
            callback.onLogoutSuccess(session);
        }
    }

    /**
     * Answers which history accounts can still sign in: the login screens' own entries and the
     * SDK's bduss history, each only while this device knows the account. The newest is marked
     * recent.
     */
    public void checkAvailableNaLoggedInHistory(NewLoginAccountRequestParam param, NaLoggedInHistoryCallback callback) {
        if (param == null || param.historyDisable) {
            callback.onFailure();
            return;
        }
        List<SapiAccount> known = SapiContext.getInstance().getLoginAccounts();
        List<NewLoginHistoryAccountModel> result = new ArrayList<>();
        if (!TextUtils.isEmpty(param.naHistoryBdussList)) {
            try {
                for (NewLoginHistoryAccountModel model
                        : NewLoginHistoryAccountModel.fromJSONArray(new JSONArray(param.naHistoryBdussList))) {
                    SapiAccount account = find(known, model.uid, model.bduss);
                    if (account != null) {
                        fill(model, account);
                        model.naLogin = true;
                        result.add(model);
                    }
                }
            } catch (JSONException e) {
                callback.onFailure();
                return;
            }
        }
        if (param.historyBdussList != null) {
            for (String bduss : param.historyBdussList) {
                SapiAccount account = find(known, null, bduss);
                if (account == null) {
                    continue;
                }
                NewLoginHistoryAccountModel model = new NewLoginHistoryAccountModel();
                fill(model, account);
                model.bduss = account.bduss;
                model.loginType = com.baidu.sapi2.views.logindialog.enums.NewNaLoginType.HISTORY.getValue();
                if (!result.contains(model)) {
                    result.add(model);
                }
            }
        }
        if (!result.isEmpty()) {
            result.get(0).recent = true;
        }
        callback.onSuccess(result, false);
    }

    /** Signs in again with a history account that this device knows, with fresh session values. */
    public void loadHistoryActionLoginFromNa(NewLoginHistoryAccountModel history, LoginHistoryCallback callback) {
        SapiAccount account = history == null ? null
                : find(SapiContext.getInstance().getLoginAccounts(), history.uid, history.bduss);
        if (account == null) {
            callback.onLoginFailure();
            return;
        }
        callback.onLoginSuccess(accountService.renewSession(account));
    }

    /** Bduss values of every account that signed in on this device. */
    public List<String> getHistoryBdussList() {
        List<String> list = new ArrayList<>();
        for (SapiAccount account : SapiContext.getInstance().getLoginAccounts()) {
            if (!TextUtils.isEmpty(account.bduss)) {
                list.add(account.bduss);
            }
        }
        return list;
    }

    /** Drops the account with this bduss from the device's history. */
    public void forgetAccount(String bduss) {
        SapiContext.getInstance().removeLoginAccount(bduss);
    }

    /** Carrier one-tap sign-in needs the carrier's service, which the stand-in does not have. */
    public void getOneKeyLoginIsAvailable(OneKeyLoginCallback callback) {
        OneKeyLoginResult result = new OneKeyLoginResult();
        result.setResultCode(-1);
        result.setResultMsg("一键登录不可用");
        callback.unAvailable(result);
    }

    /** No other app shares its accounts with the stand-in. */
    public void getShareModels(long timeoutMillis, ShareModelResultCallback callback) {
        callback.onSuccess(new ArrayList<ShareStorage.StorageModel>());
    }

    private static SapiAccount find(List<SapiAccount> accounts, String uid, String bduss) {
        for (SapiAccount account : accounts) {
            if ((!TextUtils.isEmpty(uid) && uid.equals(account.uid))
                    || (!TextUtils.isEmpty(bduss) && bduss.equals(account.bduss))) {
                return account;
            }
        }
        return null;
    }

    private static void fill(NewLoginHistoryAccountModel model, SapiAccount account) {
        model.uid = account.uid;
        model.displayname = account.displayname;
        // The passport's history always carries a portrait; an account without one gets an empty value.
        model.portrait = account.portrait == null ? "" : account.portrait;
    }
}
