/*
 * Stand-in for the wallet home SDK's start-screen reply (not in the first commit; no registry serves the
 * SDK), written from its reader StartWalletHomeAction: where the wallet entrance jumps (link type "2" opens
 * the H5 address, else the wallet home) and the start screen's timeout and close flag. A reply without
 * the jump is not valid.
 */
package com.sylara.wallet.newhome.lifeservice.datamodel;

import android.content.Context;

import com.baidu.apollon.NoProguard;
import com.dxmpay.apollon.beans.IBeanResponse;

import java.io.Serializable;

public class StartupResponse implements IBeanResponse, NoProguard, Serializable {
    public SwitchJump switch_jump;

    @Override
    public boolean checkResponseValidity() {
        return switch_jump != null;
    }

    @Override
    public void storeResponse(Context context) {
    }

    public static class SwitchJump implements NoProguard, Serializable {
        public String link_type;
        public String link_addr;
        public int timeout;
        public String is_close;
    }
}
