/*
 * Starts an authorize-sign request through the payment SDK and reports its outcome into a
 * MutableLiveData. purchaseInfo is parsed from a JSON string into a map before the call. The SDK
 * callback's integer code is translated by mapResultCode and posted, with its message, through
 * LiveDataExtKt.postError. When a PayResultListener is supplied, an OriginalPayCallback wrapping
 * it is passed as an extra argument.
 */
package newhome;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.baidu.android.lbspay.BaiduLBSPay;
import kotlin.jvm.internal.Intrinsics;

public final class PolymerAuthorizer implements SignAuthorizer {

    /**
     * This is the body of the callback used when no listener is given. postListenedSignResult has
     * the same body and serves the listener case.
     */
    public static final void postSignResult(MutableLiveData result, PolymerAuthorizer authorizer, int code, String message) {
        LiveDataExtKt.postError(result, authorizer.mapResultCode(code), message);
    }

    /**
     * Passes status, message and extra to the listener unchanged.
     */
    public static final void forwardOriginalPayResult(PayResultListener listener, String status, String message, String extra) {
        listener.onOriginalPayResult(status, message, extra);
    }

    public static final void postListenedSignResult(MutableLiveData result, PolymerAuthorizer authorizer, int code, String message) {
        LiveDataExtKt.postError(result, authorizer.mapResultCode(code), message);
    }

    // Maps the SDK result code: 2 -> 1004, 0 -> 0, anything else (or null) -> 1001.
    public int mapResultCode(Integer code) {
        if (code == null || code.intValue() != 2) {
            if (code == null || code.intValue() != 0) {
                return 1001;
            }
            return 0;
        }
        return 1004;
    }

    @Override
    public void startAuthorizeSign(final Activity activity, String purchaseInfo, final MutableLiveData result, PayResultListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(purchaseInfo, "purchaseInfo");
        Intrinsics.checkNotNullParameter(result, "result");
        // Both branches parse purchaseInfo the same way and differ only in whether an
        // OriginalPayCallback is passed. result must be non-null because the callback posts into
        // it.
        if (listener == null) {
            BaiduLBSPay.getInstance().doPolymerAuthorizeSign(activity,
                    (code, message) -> postSignResult(result, this, code, message),
                    JsonMapParser.parseJsonStringMap(purchaseInfo));
        } else {
            BaiduLBSPay.getInstance().doPolymerAuthorizeSign(activity,
                    (code, message) -> postListenedSignResult(result, this, code, message),
                    JsonMapParser.parseJsonStringMap(purchaseInfo), new OriginalPayCallback(listener));
        }
    }
}
