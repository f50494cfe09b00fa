// Stand-in for the Baidu LBS pay SDK's entry point (a billing service: not rebuilt). Every sign
// request is answered unpaid: the callback hears SIGN_REFUSED and the pay-result callback nothing.
package com.baidu.android.lbspay;

import android.app.Activity;
import java.util.Map;

public final class BaiduLBSPay {
    /** The code a refused sign request is answered with. */
    public static final int SIGN_REFUSED = 1;
    private static final BaiduLBSPay INSTANCE = new BaiduLBSPay();

    /** Hears the outcome of one sign request. */
    public interface SignCallback {
        void onSignResult(int code, String message);
    }

    private BaiduLBSPay() {
    }

    public static BaiduLBSPay getInstance() {
        return INSTANCE;
    }

    public void doPolymerAuthorizeSign(Activity activity, SignCallback callback, Map params) {
        callback.onSignResult(SIGN_REFUSED, "pay service unavailable");
    }

    public void doPolymerAuthorizeSign(Activity activity, SignCallback callback, Map params, LBSOriginalPayBack payBack) {
        doPolymerAuthorizeSign(activity, callback, params);
    }
}
