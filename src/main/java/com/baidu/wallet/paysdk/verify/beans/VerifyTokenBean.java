/*
 * Builds and sends the token verification request, using the password when one is set and
 * otherwise a fingerprint OTP. The password path hashes the password with a fresh seed from
 * PasswordController and sends that seed encrypted through SecurePay. The fingerprint path sends
 * the encrypted OTP code and the device serial number. Both paths then add the SecurePay key, the
 * source flag, the session id saved on VerifyManager by an earlier verify-way query, and the
 * caller's extra params. The reply is read as a plain String.
 */
package com.baidu.wallet.paysdk.verify.beans;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.paysdk.fingerprint.WalletFingerprint;
import com.baidu.wallet.paysdk.verify.datamodel.QueryVerifyWayResponse;
import com.baidu.wallet.paysdk.verify.manager.VerifyManager;
import com.dxmpay.apollon.armor.SecurePay;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.beans.OtherBean;
import com.dxmpay.wallet.core.domain.DomainConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class VerifyTokenBean extends OtherBean {
    /**
     * Input to fingerprint OTP generation, read only when no password is set.
     */
    private String otpKey;

    public void setOtpKey(String otpKey) {
        this.otpKey = otpKey;
    }

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean needNonce() {
        return false;
    }

    public VerifyTokenBean(Context ctx) {
        super(ctx);

    }

    @Override
    public void execBean() {
        super.execBean(String.class);
    }

    @Override
    public List generateRequestParam() {
        List req = new ArrayList();
        // The same seed feeds both the password hash and the encrypted seed field, so both sent
        // values come from one seed.
        String seed = PasswordController.getSeed();
        String s = SecurePay.getInstance().encryptProxy(seed);
        // A null or empty password selects the fingerprint branch.
        if (!TextUtils.isEmpty(password)) {//密码验证
            String pwd = PasswordController.handlePwd(password, seed);
            req.add(new RestNameValuePair("mobile_pwd", pwd));
            req.add(new RestNameValuePair("seed", s));
            req.add(new RestNameValuePair("verify_type", "0"));

        } else {//指纹验证
            String encodeData = WalletFingerprint.getInstance(mContext).generateOTPKey(otpKey);
            String sn = WalletFingerprint.getInstance(mContext).getSN();

            // If either the OTP code or the serial number is empty, no token fields and no
            // verify_type are sent at all.
            if (!TextUtils.isEmpty(encodeData) && !TextUtils.isEmpty(sn)) {
                req.add(new RestNameValuePair("token_code", SecurePay.getInstance().encrypt(encodeData)));
                req.add(new RestNameValuePair("serial_num", SecurePay.getInstance().encrypt(sn)));
                req.add(new RestNameValuePair("verify_type", "2"));

            }
        }

        String key = SecurePay.getInstance().getpwProxy();
        req.add(new RestNameValuePair("key", key));
        req.add(new RestNameValuePair("source_flag", "3"));//来源标记

        // session_id comes from the verify-way response stored through setVerifyWay and is left
        // out when that response or its id is missing.
        QueryVerifyWayResponse response = VerifyManager.getInstance().getVerifyWay();
        if (response != null && !TextUtils.isEmpty(response.session_id)) {
            req.add(new RestNameValuePair("session_id", response.session_id));
        }

        JSONObject object = VerifyManager.getInstance().getParams();
        if (object != null) {
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key1 = it.next();
                String value = object.optString(key1, "");
                req.add(new RestNameValuePair(key1, value));
            }
        }
        return req;
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/pay_account/wap/pwd/verify_token";
    }

    @Override
    public int getBeanId() {
        return 1281;
    }

}
