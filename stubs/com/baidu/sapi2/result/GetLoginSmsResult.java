/* Stand-in for the passport SDK's GetLoginSmsResult (no registry serves the SDK): the answer to a login SMS request. */
package com.baidu.sapi2.result;

import org.json.JSONObject;

public class GetLoginSmsResult extends SapiResult {
    private static boolean vstrSwitch;

    public JSONObject dataJson;
    private int smsCodeLength;

    public static void setVstrswitch(boolean on) {
        vstrSwitch = on;
    }

    public int getSmsCodeLength() {
        return smsCodeLength;
    }

    public void setSmsCodeLength(int length) {
        this.smsCodeLength = length;
    }
}
