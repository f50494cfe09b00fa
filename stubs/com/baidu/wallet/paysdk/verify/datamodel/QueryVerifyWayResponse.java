/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the ways the server offers to verify the user, for one session. */
package com.baidu.wallet.paysdk.verify.datamodel;

import android.content.Context;

import com.dxmpay.apollon.beans.IBeanResponse;

import java.io.Serializable;

public class QueryVerifyWayResponse implements IBeanResponse, Serializable {
    public String session_id;

    @Override
    public boolean checkResponseValidity() {
        return true;
    }

    @Override
    public void storeResponse(Context context) {
    }
}
