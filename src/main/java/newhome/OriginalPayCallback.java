package newhome;

import com.baidu.android.lbspay.LBSOriginalPayBack;

public final class OriginalPayCallback implements LBSOriginalPayBack {
    public OriginalPayCallback(PayResultListener payResultListener) {
    }

    /**
     * Forwards the three result strings unchanged, with null as the first dispatcher argument.
     */
    @Override
    public final void onOriginalPayResult(String str, String str2, String str3) {
        PayResultDispatcher.dispatch(null, str, str2, str3);
    }
}
