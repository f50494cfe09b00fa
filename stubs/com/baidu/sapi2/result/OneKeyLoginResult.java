/* Stand-in for the passport SDK's OneKeyLoginResult (no registry serves the SDK): a carrier one-tap login answer. */
package com.baidu.sapi2.result;

public class OneKeyLoginResult extends SapiResult {
    public boolean enable;
    public String encryptPhoneNum;
    public String operator;
    public String regToken;
    public GuideUser2RegisterCallback guideUser2RegisterCallback;

    public interface GuideUser2RegisterCallback {
        void onRegister(String regToken);
    }
}
