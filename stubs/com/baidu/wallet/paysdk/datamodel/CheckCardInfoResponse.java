/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the server's check of the holder data: whether and how an SMS code is sent. */
package com.baidu.wallet.paysdk.datamodel;

import android.content.Context;

import com.dxmpay.apollon.beans.IBeanResponse;

import java.io.Serializable;
import java.util.Map;

public class CheckCardInfoResponse implements IBeanResponse, Serializable {
    public int send_sms_by_bfb;
    public String need_verify_sms;
    public String channel_no;
    public String sms_pattern;
    public String sms_length;
    public String sms_type;
    public String send_sms_phone;
    public String send_sms_tips;
    public Map<String, String> cashdesk;

    @Override
    public boolean checkResponseValidity() {
        return true;
    }

    @Override
    public void storeResponse(Context context) {
    }
}
