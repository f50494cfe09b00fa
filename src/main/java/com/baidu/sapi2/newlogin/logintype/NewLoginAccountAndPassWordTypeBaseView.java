/*
 * Renders the account-and-password login form and sends its login request; subclasses only choose
 * the layout. The constructors inflate that layout and attach one text watcher to both inputs. The
 * login button is enabled, with this view as its click listener, while both trimmed fields are
 * non-empty or after initData shows a prefilled account. A click is throttled and logged, then
 * goes through skipToLoginPage. doLoginActionImpl checks the fields and sends the request with the
 * shared extraParams map, and results come back to loginCallback. Success reports to the login
 * router, records the account in the history store and finishes the activity.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiContext;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.helper.LoginHistoryStore;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.interf.IPwdFailListener;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.utils.ClickThrottle;
import com.baidu.sapi2.newlogin.widget.NewLoginAccountNameEditText;
import com.baidu.sapi2.newlogin.widget.NewLoginGradientButton;
import com.baidu.sapi2.newlogin.widget.NewLoginPasswordToggleEditText;
import com.baidu.sapi2.result.AccountAndPwdLoginResult;
import com.baidu.sapi2.service.ValidationServiceUtil;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;
import com.baidu.sapi2.views.newlogin.NewNALoginResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import newhome.IdRes;

public abstract class NewLoginAccountAndPassWordTypeBaseView extends NewLoginBaseTypeView implements View.OnClickListener {

    private NewLoginAccountNameEditText accountNameEditText;

    private NewLoginPasswordToggleEditText passwordEditText;

    private NewLoginGradientButton loginButton;

    /**
     * Masked account name and encrypted uid taken from the page param. Both must be non-empty for
     * the prefilled account to count, and the clear action resets both to empty.
     */
    private String maskedDisplayName;

    private String encryptUid;

    /**
     * Extra request parameters reused by every attempt from this view. loginWithParams sets
     * loginmerge and isphone, and the failure handler receives the same map. onSuccess resets
     * validation_times, ds and tk so the next login starts without them.
     */
    private final HashMap<String, String> extraParams = new HashMap<>();

    /**
     * Each constructor inflates and wires the form right after the superclass is built, so the
     * child views exist before initData runs.
     */
    public NewLoginAccountAndPassWordTypeBaseView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public NewLoginAccountAndPassWordTypeBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewLoginAccountAndPassWordTypeBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public List<NewNaLoginType> getExcludeLoginType() {
        // Excludes only this page's own type, so the login type selector does not offer the page
        // the user is already on.
        List<NewNaLoginType> exList = new ArrayList<NewNaLoginType>();
        exList.add(NewNaLoginType.ACCOUNT_PASSWORD);
        return exList;
    }

    @Override
    public void initData(NewLoginPageParam pageParam, Object extra) {
        // A null pageParam leaves the form empty. The prefilled account is shown only when both
        // encryptUid and the masked name are present, and it enables the login button without
        // anything being typed.
        if (pageParam != null) {
            maskedDisplayName = pageParam.maskedDisPlayName;
            encryptUid = pageParam.encryptUid;
            if (!TextUtils.isEmpty(encryptUid) && !TextUtils.isEmpty(maskedDisplayName)) {
                accountNameEditText.showAccount(maskedDisplayName, pageParam.portrait, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 清空已带入的账号信息并禁用登录按钮
                        NewLoginUtil.clearUserInfo(getPageParam());
                        // Emptying both fields makes getUidForAccount send no uid and sends
                        // showLoginTypeSelectDialog down the plain dialog path.
                        maskedDisplayName = "";
                        encryptUid = "";
                        updateLoginButtonState(false);
                    }
                });
                updateLoginButtonState(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_button) {
            // Clicks within 800 ms of the previous one on this button are dropped, so a double tap
            // does not start two logins.
            if (ClickThrottle.isRapidClick(v, 800L)) {
                NewLoginUtil.logDebug("new login fast click and intercept in class :" + this.getClass().getSimpleName());
                return;
            }
            NewNaLoginType type = NewNaLoginType.ACCOUNT_PASSWORD;
            // Page type 2 is this page (see getCurLoginPageType); the previous page type names the
            // page the user came from.
            NaLoginStatUtils.logLoginButtonClick(type.getValue(),
                    StatPageNames.getPageName(2),
                    StatPageNames.getPageName(getPreLoginPageType()), isHalf(), "");
            skipToLoginPage(type.getValue(), "");
        }
    }

    @Override
    public int getCurLoginPageType() {
        // Constant page type for the account-and-password page, used for stat page names here and
        // in the login callback.
        return 2;
    }

    @Override
    public void setHalf(boolean isHalf) {
        // Forwards the half-screen flag to both inputs; the null checks cover a call before
        // initViews has found them.
        super.setHalf(isHalf);
        if (this.accountNameEditText != null) {
            this.accountNameEditText.setHalf(isHalf);
        }
        if (this.passwordEditText != null) {
            this.passwordEditText.setHalf(isHalf);
        }
    }

    @Override
    public void bindPreLoginPageType(int prePageType) {
        // Passes the previous page type to both inputs, as the login type of the password field
        // and as the source of the account field.
        super.bindPreLoginPageType(prePageType);
        if (this.passwordEditText != null) {
            this.passwordEditText.setLoginType(prePageType);
        }
        if (this.accountNameEditText != null) {
            this.accountNameEditText.setSource(prePageType);
        }
    }

    @Override
    public void doLoginActionImpl(String loginType) {
        // Both values are trimmed, so whitespace-only input counts as empty and shows the matching
        // toast without sending a request.
        final String acc = getAccountTrim();
        final String pwd = getPasswordTrim();
        if (TextUtils.isEmpty(acc)) {
            ToastUtil.show("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入密码");
            return;
        }
        // This form always sends loginmerge "1" and isphone "0".
        loginWithParams(acc, pwd, "1", "0");
    }

    private void loginWithParams(String acc, String pwd, String loginMergeStatus, String isPhone) {
        extraParams.put("loginmerge", loginMergeStatus);
        extraParams.put("isphone", isPhone);
        requestAccountAndPwdLogin(acc, pwd, extraParams);
    }

    private void handleLoginResult(int resultCode, String resultDesc) {
        // The success report runs before the activity is finished.
        handleLoginSuccess(resultCode, resultDesc);
        NewLoginUtil.finishActivity(getContext());
    }

    /**
     * Static so handleForgetPwdLoginSuc can reuse it without a view instance. The history entry is
     * written only if a current account exists after the router has handled the result.
     */
    private static void handleLoginSuccess(int resultCode, String resultDesc) {
        NewNALoginResult loginResult = new NewNALoginResult();
        NewNaLoginType type = NewNaLoginType.ACCOUNT_PASSWORD;
        loginResult.mLoginType = type;
        loginResult.setResultCode(resultCode);
        loginResult.setResultMsg(resultDesc);
        NALoginRouter.getInstance().handleSuccessResult(loginResult);
        SapiAccount account = SapiContext.getInstance().getCurrentAccount();
        if (account != null) {
            LoginHistoryStore.addAccount(account.uid, account.bduss, type.getValue());
        }
    }

    private void requestAccountAndPwdLogin(String acc, String pwd, HashMap<String, String> params) {
        // The loading toast stays up until loginCallback calls hideToast in onSuccess or
        // onFailure.
        NewLoginUtil.showLoadingToast(getContext(), "请等待...");
        SapiAccountManager.getInstance().getAccountService()
                .accountAndPwdLogin(acc, pwd, getUidForAccount(acc), loginCallback, params);
    }

    @NonNull
    private String getAccountTrim() {
        String phone = "";
        if (accountNameEditText != null) {
            phone = accountNameEditText.getText().trim();
        }
        return phone;
    }

    @NonNull
    private String getPasswordTrim() {
        String pwd = "";
        if (passwordEditText != null) {
            pwd = passwordEditText.getText().trim();
        }
        return pwd;
    }

    /**
     * Sends the encrypted uid only when the user submits the prefilled masked name unchanged. For
     * example, with masked name "ab***c", submitting "ab***c" returns encryptUid, while "abc"
     * returns an empty uid.
     */
    private String getUidForAccount(String acc) {
        if (TextUtils.isEmpty(maskedDisplayName) || TextUtils.isEmpty(encryptUid)) {
            return "";
        }
        return TextUtils.equals(maskedDisplayName, acc) ? encryptUid : "";
    }

    SapiCallback loginCallback = new SapiCallback<AccountAndPwdLoginResult>() {
        @Override
        public void onFailure(final AccountAndPwdLoginResult result) {
            NewLoginUtil.hideToast();
            // A null failure result only hides the toast and logs, with no stats and no retry.
            if (result == null) {
                NewLoginUtil.uploadLog("password_login_result: success=false, result=null");
                return;
            }
            NewLoginUtil.uploadLog("password_login_result: success=false, resultCode=" + result.getResultCode() + ", resultMsg=" + result.getResultMsg());

            NaLoginStatUtils.logLoginResultShort(isHalf(), NewLoginUtil.getPageName(2), StatPageNames.getPageName(getPreLoginPageType()),
                    NewNaLoginType.ACCOUNT_PASSWORD.getValue(), "", "",
                    String.valueOf(result.getResultCode()), result.getResultMsg());

            NewNALoginResult loginResult = new NewNALoginResult();
            NewNaLoginType type = NewNaLoginType.ACCOUNT_PASSWORD;
            loginResult.mLoginType = type;
            loginResult.setResultCode(result.getResultCode());
            loginResult.setResultMsg(result.getResultMsg());
            String naNextUrl = result.getNaNextUrl();

            NaLoginStatUtils.logLoginErrBranch(isHalf(), StatPageNames.getPageName(getCurLoginPageType()), StatPageNames.getPageName(getPreLoginPageType()), "", "", "",
                    type.getValue(), String.valueOf(result.getResultCode()), result.getResultMsg());
            // Hands the failure to the shared handler with the current account text and the
            // extraParams map. The handler calls back through the listener below to retry or to
            // finish.
            NewLoginUtil.handlePwdLoginFailure(getContext(), getAccountTrim(), naNextUrl, loginResult, extraParams,
                    new IPwdFailListener() {
                        @Override
                        public void onAgainRequestPwdLogin(HashMap<String, String> extraMap) {
                            // Retries with the fields as they are now and the map the handler
                            // supplies, reusing this same callback.
                            requestAccountAndPwdLogin(getAccountTrim(), getPasswordTrim(), extraMap);
                        }

                        @Override
                        public void onPwdLoginSuc(boolean success) {
                            // When true, the result is fed back through
                            // handleAccountAndPwdLoginResult with page type 2 and this callback,
                            // so its outcome reaches onSuccess or onFailure again. When false, the
                            // code forces result code 0 with a success message and completes the
                            // login directly.
                            if (success) {
                                result.handleAccountAndPwdLoginResult(2, loginCallback);
                            } else {
                                result.setResultCode(0);
                                result.setResultMsg("成功");
                                handleLoginResult(result.getResultCode(), result.getResultMsg());
                            }
                        }
                    });
        }

        @Override
        public void onSuccess(final AccountAndPwdLoginResult result) {
            NewLoginUtil.uploadLog("password_login_result: success=true, resultCode=" + (result == null ? "null" : result.getResultCode()));
            // Ends any validation flow and clears the per-attempt validation keys before the
            // result is reported.
            ValidationServiceUtil.finishValidation();
            extraParams.put("validation_times", "0");
            extraParams.put("ds", "");
            extraParams.put("tk", "");
            NewLoginUtil.hideToast();
            NaLoginStatUtils.logLoginResultShort(isHalf(), StatPageNames.getPageName(2), StatPageNames.getPageName(getPreLoginPageType()),
                    NewNaLoginType.ACCOUNT_PASSWORD.getValue(), "",
                    "",
                    String.valueOf(result.getResultCode()),
                    result.getResultMsg());
            handleLoginResult(result.getResultCode(), result.getResultMsg());
        }

        @Override
        public void onStart() {}

        @Override
        public void onFinish() {}
    };

    private void initViews() {
        // The layout id comes from the subclass. The ids looked up below must exist in it, because
        // loginButton and both inputs are used here without null checks.
        View.inflate(getContext(), getLayoutId(), this);
        loginButton = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_button);
        loginButton.setText("登录");
        // The button starts disabled with no listener until input or initData enables it.
        loginButton.setEnabledStatus(false);
        accountNameEditText = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_account_name);
        passwordEditText = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_password);
        // One watcher on both fields, so editing either one re-checks the pair.
        accountNameEditText.addTextWatcher(textWatcher);
        passwordEditText.addTextWatcher(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (accountNameEditText == null || passwordEditText == null) {
                return;
            }
            String accountName = accountNameEditText.getText().toString().trim();
            String password = passwordEditText.getText().toString().trim();
            // Enables only when both trimmed texts are non-empty. Otherwise the button is disabled
            // and its listener removed.
            if (!TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(password)) {
                updateLoginButtonState(true);
            } else {
                updateLoginButtonState(false);
                if (loginButton != null) {
                    loginButton.setEnabledStatus(false);
                    loginButton.setOnClickListener(null);
                }
            }
        }
    };

    private void updateLoginButtonState(boolean enableLogin) {
        if (loginButton == null) {
            return;
        }
        // The click listener is attached only while the button is enabled, so a disabled button
        // never reaches onClick.
        if (enableLogin) {
            loginButton.setEnabledStatus(true);
            loginButton.setOnClickListener(this);
        } else {
            loginButton.setEnabledStatus(false);
            loginButton.setOnClickListener(null);
        }
    }

    @Override
    public void showLoginTypeSelectDialog() {
        // Without a prefilled identity, the dialog only filters out this page's own type. With
        // one, the dialog is built for that encrypted uid.
        if (TextUtils.isEmpty(encryptUid) || TextUtils.isEmpty(maskedDisplayName)) {
            onlyShowSelectDialog(getExcludeLoginType());
            return;
        }
        showSelectDialogByUid(NewNaLoginType.ACCOUNT_PASSWORD.getValue(), encryptUid);
    }

    /**
     * Entry point for the forgot-password flow. It does nothing unless a current account with a
     * non-empty bduss exists; then it logs the outcome flag and reports success with code 0
     * through handleLoginSuccess. It does not finish any activity.
     */
    public static void handleForgetPwdLoginSuc(boolean isSuc) {
        SapiAccount account = SapiContext.getInstance().getCurrentAccount();
        if (account == null || TextUtils.isEmpty(account.bduss)) {
            return;
        }
        NaLoginStatUtils.logForgetPwdLoginSuccess(isSuc);
        NewLoginAccountAndPassWordTypeBaseView.handleLoginSuccess(0, "修改密码成功");
    }
}
