/*
 * Fetches card details for a bank number through a card-info bean. On success, it opens the
 * phone-check screen and marks it as entered from unbinding. One shared presenter instance keeps
 * the calling activity and the bind request between requestCardInfo and the callbacks, so
 * requestCardInfo must run first, and each new call replaces both. The callbacks do nothing once
 * that activity is finishing or destroyed.
 */
package com.baidu.wallet.newbindcard.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.baidu.wallet.newbindcard.NewBindCardEntry;
import com.baidu.wallet.newbindcard.ui.UnBindCardCheckPhoneActivity;
import com.baidu.wallet.paysdk.beans.GetCardInfoBean;
import com.baidu.wallet.paysdk.beans.PayBeanFactory;
import com.baidu.wallet.paysdk.datamodel.BindFastRequest;
import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse;
import com.baidu.wallet.paysdk.storage.PayDataCache;
import com.dxmpay.apollon.beans.IBeanResponseCallback;
import com.dxmpay.apollon.utils.support.Base64;
import com.dxmpay.wallet.api.BaiduWalletDelegate;
import com.dxmpay.wallet.core.BaseActivity;
import com.dxmpay.wallet.core.utils.WalletGlobalUtils;

/**
 * Both fields are set only by requestCardInfo and are read later by the bean callbacks.
 */
public class UnBindCardPresenter implements IBeanResponseCallback {
    private BaseActivity activity;
    private BindFastRequest bindRequest;

    public abstract static class InstanceHolder {
        /**
         * Created when the holder class is first used, so every caller of getInstance gets this
         * same object.
         */
        private static final UnBindCardPresenter instance = new UnBindCardPresenter();

        public static UnBindCardPresenter getInstance() {
            return instance;
        }
    }

    public static UnBindCardPresenter getInstance() {
        return InstanceHolder.getInstance();
    }

    private UnBindCardPresenter() {

    }


    /**
     * Only a pair whose first value is 0 and whose second is a non-empty String is used. That
     * string's bytes are Base64-encoded into mSecurityParams. In any other case the field is left
     * as it was.
     */
    private void fillSecurityParams() {
        Pair pair = BaiduWalletDelegate.getInstance().checkSecurityEvn();
        if (pair != null && ((Integer) pair.first).intValue() == 0) {
            String text = null;
            if (pair.second != null && (pair.second instanceof String)) {
                text = (String) pair.second;
            }
            if (bindRequest != null && !TextUtils.isEmpty(text)) {
                String encodeBytes = Base64.encodeBytes(text.getBytes());
                bindRequest.mSecurityParams = encodeBytes;
            }
        }
    }

    public void requestCardInfo(BaseActivity paramBaseActivity, String bankNo) {
        // The progress dialog shown here is dismissed by either callback once the activity is
        // still alive.
        WalletGlobalUtils.safeShowDialog(paramBaseActivity, -2, "");
        activity = paramBaseActivity;
        //从NewBindCardEntry 实例拿保存的bindRequest
        bindRequest = NewBindCardEntry.getInstance().getBindReq();
        // Bean type 4 is the same type that both callbacks check before acting.
        GetCardInfoBean cardInfoBean = (GetCardInfoBean) PayBeanFactory.getInstance().getBean(paramBaseActivity, 4, "");
        //请求通用接口时，也要填充必要的安全加密字段
        fillSecurityParams();
        cardInfoBean.setBindRequest(bindRequest);
        cardInfoBean.setBankNo(bankNo);
        cardInfoBean.setResponseCallback(this);
        cardInfoBean.execBean();
    }

    @Override
    public void onBeanExecFailure(int paramInt1, int paramInt2,
                                  final String onSDKPayFailInfo) {
        // The stored activity may be gone by the time the request returns, so no dialog or screen
        // is touched then.
        if (!isActivityAlive()) {
            return;
        }
        WalletGlobalUtils.safeDismissDialog(activity, -2);
        // Only type 4 failures show the error: the message is put into mDialogMsg on the UI thread
        // before dialog 12 is shown.
        if (paramInt1 == 4) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.mDialogMsg = onSDKPayFailInfo;
                    WalletGlobalUtils.safeShowDialog(activity, 12, "");
                }
            });
            return;
        }
    }

    @Override
    public void onBeanExecSuccess(int paramInt, Object response, String catch_error) {
        if (!isActivityAlive()) {
            return;
        }
        WalletGlobalUtils.safeDismissDialog(activity, -2);
        if (paramInt == 4) {
            GetCardInfoResponse infoResp = (GetCardInfoResponse) response;
            if (infoResp == null) {
                return;
            }
            // Session data is replaced only by a non-empty cashdesk list, so an empty or missing
            // list keeps the earlier data.
            if (infoResp.cashdesk != null && infoResp.cashdesk.size() > 0) {
                PayDataCache.getInstance().setSessionData(infoResp.cashdesk);
            }
            bindRequest.setmBankInfo(infoResp);
            //跳到通卡填写手机号界面
            Intent intent = new Intent(activity, UnBindCardCheckPhoneActivity.class);
            if (infoResp.card_info != null) {
                // The response's bank number replaces the request's only when it is non-empty, and
                // the card number is passed on only when present.
                if (!TextUtils.isEmpty(infoResp.card_info.bank_no)) {
                    bindRequest.mBankNo = infoResp.card_info.bank_no;
                }
                if (!TextUtils.isEmpty(infoResp.card_info.card_no))
                    intent.putExtra("bindCardNumber", infoResp.card_info.card_no);
            }
            //标记从解绑进入的手机号认证界面
            intent.putExtra("isFromUnBindCard", true);
            activity.startActivityWithoutAnim(intent);
            return;
        }
    }

    private boolean isActivityAlive() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
