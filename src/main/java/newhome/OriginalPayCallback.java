/*
 * Adapts the payment SDK's original-pay callback to a PayResultListener by handing each result to
 * PolymerAuthorizer.
 */
package newhome;

import com.baidu.android.lbspay.LBSOriginalPayBack;

public final class OriginalPayCallback implements LBSOriginalPayBack {
    /**
     * Stored as given; the constructor does not check it for null.
     */
    public final PayResultListener listener;

    public OriginalPayCallback(PayResultListener payResultListener) {
        this.listener = payResultListener;
    }

    /**
     * Forwards the three result strings unchanged to the listener.
     */
    @Override
    public final void onOriginalPayResult(String str, String str2, String str3) {
        PolymerAuthorizer.forwardOriginalPayResult(this.listener, str, str2, str3);
    }
}
