/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the SDK's start-up switches as a
 * server would send them, one with the wallet SDK's (none arrive here: defaults). */
package com.dxmpay.wallet.paysdk.datamodel;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SdkInitResponse extends com.baidu.wallet.paysdk.datamodel.SdkInitResponse {
    private static final SdkInitResponse INSTANCE = new SdkInitResponse();
    public String activeBindCardCustomerServiceUrl = "";
    /** JSON: downloadSoUrl, md5, soNum, modelNum, loadSoList, downloadDelay. */
    public String dxm_lite_liveness_dependon_cpu = "";
    /** Milliseconds to wait for the camera; 0 or less gives the default. */
    public long camera_timeout;
    /** A pattern of liveness status strings that count as a warning. */
    public String liveness_warn_state_reg = "";

    public static SdkInitResponse getInstance() {
        return INSTANCE;
    }

    public long getCameraTimeOut(Context context) {
        return camera_timeout > 0 ? camera_timeout : 10000;
    }

    public boolean matchLivenessWarnStateReg(Context context, String state) {
        if (TextUtils.isEmpty(liveness_warn_state_reg) || state == null) {
            return false;
        }
        try {
            return Pattern.compile(liveness_warn_state_reg).matcher(state).find();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }
}
