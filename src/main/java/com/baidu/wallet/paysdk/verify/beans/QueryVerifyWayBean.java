/*
 * Builds the request that asks the pay host which verification ways are available, and parses the
 * reply as a QueryVerifyWayResponse. The parameters report two "1"/"0" flags: whether the device
 * has a fingerprint enrolled and whether it supports fingerprint recognition. Fixed source and
 * verify type values are added next, then every entry of the params that VerifyManager holds for
 * the current flow. Those extra entries appear only after VerifyManager.start has stored them and
 * before a report clears them.
 */
package com.baidu.wallet.paysdk.verify.beans;

import android.content.Context;

import com.baidu.wallet.paysdk.fingerprint.WalletFingerprint;
import com.baidu.wallet.paysdk.verify.datamodel.QueryVerifyWayResponse;
import com.baidu.wallet.paysdk.verify.manager.VerifyManager;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.wallet.core.beans.BaseBean;
import com.dxmpay.wallet.core.domain.DomainConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class QueryVerifyWayBean extends BaseBean {

    public QueryVerifyWayBean(Context ctx) {
        super(ctx);

    }

    @Override
    public void execBean() {
        super.execBean(QueryVerifyWayResponse.class);
    }

    @Override
    public List generateRequestParam() {
        List valuePairs = new ArrayList();
        valuePairs.add(new RestNameValuePair("source_flag", "3"));//来源标记

        String enroll_fingerprint = WalletFingerprint.getInstance(mContext).hasEnrollFingerprint() ? "1" : "0"; //设备是否录入指纹
        valuePairs.add(new RestNameValuePair("enroll_fingerprint", enroll_fingerprint));
        String device_support = WalletFingerprint.getInstance(mContext).isDevicesSupport() ? "1" : "0"; //获取设备是否具有指纹识别能力
        valuePairs.add(new RestNameValuePair("device_support", device_support));

        valuePairs.add(new RestNameValuePair("verify_type", "2"));

        // Caller extras are appended after the fixed pairs, and optString turns each value into
        // text. A key equal to one of the fixed names is added as a second pair rather than
        // replacing the first.
        JSONObject object = VerifyManager.getInstance().getParams();
        if (object != null) {
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                String value = object.optString(key, "");
                valuePairs.add(new RestNameValuePair(key, value));
            }
        }

        return valuePairs;
    }

    @Override
    public String getUrl() {
        return DomainConfig.getInstance().getAppPayHost() + "/pay_account/wap/pwd/query_verify_way";
    }

    @Override
    public int getBeanId() {
        return 1280;
    }
}
