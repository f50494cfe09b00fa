/* Stand-in for the passport SDK's SmsWapLoginResult (no registry serves the SDK). */
package com.baidu.sapi2.result;


public class SmsWapLoginResult extends SapiResult {
    private String naNextUrl;

    public String getNaNextUrl() {
        return naNextUrl;
    }
}
