/* Stand-in for the passport SDK's SapiWebView (no registry serves the SDK): only its request flag is used. */
package com.baidu.sapi2;

import com.baidu.sapi2.dto.PassNameValuePair;

public class SapiWebView {
    public static final PassNameValuePair EXTRA_SUPPORT_OVERSEAS_PHONE_NUMBER =
            new PassNameValuePair("supportOverseasPhoneNumber", "1");
}
