/*
 * Stand-in for the passport SDK's account service (no registry serves the SDK; the passport
 * server is not rebuilt). Sign-ins with what the user entered (phone and SMS code, account and
 * password) give an account built from that input, with fresh BDUSS/STOKEN-style session values,
 * which becomes the session. It checks only what the app's screens check: a phone number, a code
 * and an account name that are not empty. Flows that need the server's other services (uplink
 * SMS, overseas one-tap, country list, tickets) answer that they are unavailable. Answers arrive
 * on the main thread, after the call returns, as a network answer would.
 */
package com.baidu.sapi2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.sapi2.callback.GetCountryCodeCallback;
import com.baidu.sapi2.callback.GetTplStokenCallback;
import com.baidu.sapi2.callback.OverseaOneKeyLoginCallback;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.AccountAndPwdLoginResult;
import com.baidu.sapi2.result.CheckUserInfoResult;
import com.baidu.sapi2.result.GetChannelResult;
import com.baidu.sapi2.result.GetCountryCodeResult;
import com.baidu.sapi2.result.GetLoginSmsResult;
import com.baidu.sapi2.result.GetLoginUpSmsResult;
import com.baidu.sapi2.result.GetPhoneStatusResult;
import com.baidu.sapi2.result.GetRegChannelResult;
import com.baidu.sapi2.result.GetTplStokenResult;
import com.baidu.sapi2.result.GetUpSmsResult;
import com.baidu.sapi2.result.SapiResult;
import com.baidu.sapi2.result.SmsWapLoginResult;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

public class SapiAccountService {
    private static final int CODE_UNAVAILABLE = -301;
    private static final int CODE_BAD_INPUT = -302;
    private static final int CODE_NOT_LOGGED_IN = -303;
    private static final int SMS_CODE_LENGTH = 6;

    private final SecureRandom random = new SecureRandom();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The session value of each product line (tpl) for the signed-in bduss. */
    public void getTplStoken(GetTplStokenCallback callback, String bduss, List<String> tpls) {
        GetTplStokenResult result = new GetTplStokenResult();
        SapiAccount session = SapiContext.getInstance().getCurrentAccount();
        if (session == null || TextUtils.isEmpty(bduss) || !bduss.equals(session.bduss)) {
            deliver(callback, fail(result, CODE_NOT_LOGGED_IN, "登录状态已失效"), false);
            return;
        }
        boolean added = false;
        for (String tpl : tpls) {
            String stoken = session.tplStokenMap.get(tpl);
            if (stoken == null) {
                stoken = token(32);
                session.tplStokenMap.put(tpl, stoken);
                added = true;
            }
            result.tplStokenMap.put(tpl, stoken);
        }
        if (added) {
            SapiContext.getInstance().setCurrentAccount(session);
        }
        result.setResultCode(SapiResult.RESULT_CODE_SUCCESS);
        deliver(callback, result, true);
    }

    public void checkUserInfoByUid(String uid, String scene, SapiCallback<CheckUserInfoResult> callback) {
        CheckUserInfoResult result = new CheckUserInfoResult();
        SapiAccount account = known(uid, null, null);
        if (account == null) {
            deliver(callback, fail(result, CODE_BAD_INPUT, "账号不存在"), false);
            return;
        }
        result.uid = account.uid;
        result.maskedMobile = mask(account.phone);
        if (!TextUtils.isEmpty(account.phone)) {
            result.loginTypes.add("sms");
        }
        result.loginTypes.add("pwd");
        result.setResultCode(SapiResult.RESULT_CODE_SUCCESS);
        deliver(callback, result, true);
    }

    public void getPhoneStatus(String countryCode, String phone, SapiCallback<GetPhoneStatusResult> callback) {
        GetPhoneStatusResult result = new GetPhoneStatusResult();
        if (TextUtils.isEmpty(phone)) {
            deliver(callback, fail(result, CODE_BAD_INPUT, "请您输入正确的手机号"), false);
            return;
        }
        result.setResultCode(SapiResult.RESULT_CODE_SUCCESS);
        deliver(callback, result, true);
    }

    /**
     * Asks for a login SMS. No SMS leaves the device: the stand-in answers with the code length,
     * and the login then takes the code the user types.
     */
    public void doCapInitAndGetLoginSms(String smsScene, String phone, String countryCode,
                                        Map<String, String> params, SapiCallback<GetLoginSmsResult> callback) {
        GetLoginSmsResult result = new GetLoginSmsResult();
        if (TextUtils.isEmpty(phone)) {
            deliver(callback, fail(result, CODE_BAD_INPUT, "请您输入正确的手机号"), false);
            return;
        }
        result.setSmsCodeLength(SMS_CODE_LENGTH);
        result.setResultCode(SapiResult.RESULT_CODE_SUCCESS);
        deliver(callback, result, true);
    }

    /**
     * Signs in with a phone number and SMS code. The login screens pass the number, its country
     * code, the encrypted uid of a remembered account (may be empty) and the code.
     */
    public void smsWapLogin(SapiCallback<SmsWapLoginResult> callback, boolean fastLogin, String phone,
                            String countryCode, String encryptUid, String smsCode) {
        SmsWapLoginResult result = new SmsWapLoginResult();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(smsCode)) {
            deliver(callback, fail(result, CODE_BAD_INPUT, "请输入验证码"), false);
            return;
        }
        String number = normalizePhone(countryCode, phone);
        SapiAccount account = known(encryptUid, null, number);
        if (account == null) {
            account = new SapiAccount();
            account.uid = uidFor("phone:" + number);
            account.phone = number;
            account.username = number;
            account.displayname = mask(number);
        }
        signIn(account);
        result.setResultCode(SapiResult.RESULT_CODE_SUCCESS);
        deliver(callback, result, true);
    }

    /** Signs in with an account name and password; a known name or uid keeps its account. */
    public void accountAndPwdLogin(String accountName, String password, String encryptUid,
                                   SapiCallback<AccountAndPwdLoginResult> callback, Map<String, String> params) {
        AccountAndPwdLoginResult result = new AccountAndPwdLoginResult();
        if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(password)) {
            deliver(callback, fail(result, CODE_BAD_INPUT, "请输入账号和密码"), false);
            return;
        }
        SapiAccount account = known(encryptUid, accountName, accountName);
        if (account == null) {
            account = new SapiAccount();
            account.uid = uidFor("name:" + accountName);
            account.username = accountName;
            account.displayname = accountName;
        }
        signIn(account);
        result.setResultCode(SapiResult.RESULT_CODE_SUCCESS);
        deliver(callback, result, true);
    }

    public void handleAccountParseResult(SapiCallback<SapiResult> callback, String ticket, String lastLoginType) {
        deliver(callback, fail(new SapiResult(), CODE_UNAVAILABLE, "登录凭证无效"), false);
    }

    public void getUpSms(SapiCallback<GetUpSmsResult> callback) {
        deliver(callback, fail(new GetUpSmsResult(), CODE_UNAVAILABLE, "上行短信不可用"), false);
    }

    public void getChannel(String countryCode, String phone, SapiCallback<GetChannelResult> callback) {
        deliver(callback, fail(new GetChannelResult(), CODE_UNAVAILABLE, "上行短信不可用"), false);
    }

    public void getLoginUpSms(String token, SapiCallback<GetLoginUpSmsResult> callback) {
        deliver(callback, fail(new GetLoginUpSmsResult(), CODE_UNAVAILABLE, "上行短信不可用"), false);
    }

    public void getRegChannel(String channelId, SapiCallback<GetRegChannelResult> callback) {
        deliver(callback, fail(new GetRegChannelResult(), CODE_UNAVAILABLE, "上行短信不可用"), false);
    }

    public void upSmsWapLogin(SapiCallback<SmsWapLoginResult> callback, String userName, String callbackUrl,
                              String smsScene, String countryCode) {
        deliver(callback, fail(new SmsWapLoginResult(), CODE_UNAVAILABLE, "上行短信不可用"), false);
    }

    public void getCountryCode(GetCountryCodeCallback callback, boolean useCache) {
        deliver(callback, fail(new GetCountryCodeResult(), CODE_UNAVAILABLE, "国家码列表不可用"), false);
    }

    /** Overseas one-tap needs the carrier's service: the login falls back to SMS. */
    public void loadOverseaOneKeyLogin(Activity activity, String accountToken, String phone, boolean isHalf,
                                       final OverseaOneKeyLoginCallback callback) {
        main.post(() -> callback.onDowngrade(false));
    }

    /** The account signs in again with new session values, as after a fresh sign-in. */
    SapiAccount renewSession(SapiAccount account) {
        account.bduss = token(96);
        account.ptoken = token(32);
        account.stoken = token(32);
        account.tplStokenMap.clear();
        return account;
    }

    private void signIn(SapiAccount account) {
        SapiAccountManager.getInstance().validate(renewSession(account));
    }

    private static SapiAccount known(String uid, String username, String phone) {
        for (SapiAccount account : SapiContext.getInstance().getLoginAccounts()) {
            if ((!TextUtils.isEmpty(uid) && uid.equals(account.uid))
                    || (!TextUtils.isEmpty(username) && username.equals(account.username))
                    || (!TextUtils.isEmpty(phone) && phone.equals(account.phone))) {
                return account;
            }
        }
        return null;
    }

    /** "0086" numbers are kept as the bare number; others keep their country code in front. */
    private static String normalizePhone(String countryCode, String phone) {
        String number = phone.replace(" ", "");
        if (TextUtils.isEmpty(countryCode) || "0086".equals(countryCode) || !countryCode.startsWith("00")) {
            return number;
        }
        return "+" + countryCode.substring(2) + number;
    }

    /** "13812345678" becomes "138****5678"; short values come back as they are. */
    private static String mask(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        int end = phone.length() - 4;
        return phone.substring(0, end - 4) + "****" + phone.substring(end);
    }

    /** A stable numeric uid for the same input, as a passport gives the same account back. */
    private static String uidFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] head = new byte[8];
            System.arraycopy(digest, 0, head, 0, head.length);
            // Positive and within a long: the app reads uids as longs (Long.parseLong).
            head[0] &= 0x7f;
            return new BigInteger(1, head).toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String token(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static <T extends SapiResult> T fail(T result, int code, String message) {
        result.setResultCode(code);
        result.setResultMsg(message);
        return result;
    }

    private <T> void deliver(final SapiCallback<T> callback, final T result, final boolean success) {
        if (callback == null) {
            return;
        }
        callback.onStart();
        main.post(() -> {
            if (success) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(result);
            }
            callback.onFinish();
        });
    }
}
