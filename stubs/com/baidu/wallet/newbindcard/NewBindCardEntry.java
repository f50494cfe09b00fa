/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the current card-binding flow: its
 * request, its kind and its end. The wallet's binding service is not rebuilt: the end goes to the
 * log and is kept for the caller. */
package com.baidu.wallet.newbindcard;

import android.util.Log;

import com.baidu.wallet.paysdk.datamodel.BindFastRequest;
import com.baidu.wallet.paysdk.storage.PayRequestCache;

public class NewBindCardEntry {
    private static final NewBindCardEntry INSTANCE = new NewBindCardEntry();
    private BindFastRequest bindReq = new BindFastRequest();
    private PayRequestCache.BindCategory bindCategory = PayRequestCache.BindCategory.Initiative;
    private String lastCode;

    public static NewBindCardEntry getInstance() {
        return INSTANCE;
    }

    public BindFastRequest getBindReq() {
        return bindReq;
    }

    public PayRequestCache.BindCategory getBindCategory() {
        return bindCategory;
    }

    /** Ends the flow with a code ("0" bound, negative an error) and a message; a new request starts afresh. */
    public void newBindCardCallback(String code, String message, boolean bound) {
        lastCode = code;
        Log.d("NewBindCardEntry", "bind card ended " + code + " " + message + " bound=" + bound);
        bindReq = new BindFastRequest();
    }

    public String getLastCode() {
        return lastCode;
    }
}
