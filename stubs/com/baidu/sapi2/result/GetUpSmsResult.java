/* Stand-in for the passport SDK's GetUpSmsResult (no registry serves the SDK): the numbers an uplink SMS goes to. */
package com.baidu.sapi2.result;

public class GetUpSmsResult extends SapiResult {
    private String loginUpSms;
    private String regUpSms;

    public String getLoginUpSms() {
        return loginUpSms;
    }

    public String getRegUpSms() {
        return regUpSms;
    }
}
