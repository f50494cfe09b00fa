/* Stand-in for the passport SDK's GetPhoneStatusResult (no registry serves the SDK): whether a number can get a login SMS. */
package com.baidu.sapi2.result;

public class GetPhoneStatusResult extends SapiResult {
    public interface OnHandleGetPhoneStatusListener {
        void onSendSms(String validateCode);

        void onShowRegisterDialog();

        void onShowErrorText(String errorText);
    }

    /**
     * A usable number goes on to the SMS; the stand-in passport signs up a new number on its first
     * SMS login, so no register step comes first. Any other answer shows its message.
     */
    public static void handleResult(String countryCode, GetPhoneStatusResult result, OnHandleGetPhoneStatusListener listener) {
        if (listener == null) {
            return;
        }
        if (result != null && result.isSuccess()) {
            listener.onSendSms("");
        } else {
            listener.onShowErrorText(result == null ? "" : result.getResultMsg());
        }
    }
}
