/* Stand-in for the passport SDK's CheckUserInfoResult (no registry serves the SDK): what is known of an account by uid. */
package com.baidu.sapi2.result;

import java.util.ArrayList;
import java.util.List;

public class CheckUserInfoResult extends SapiResult {
    public String maskedMobile;
    public String uid;
    /** The login types the account can use, as short names ("sms", "pwd"). */
    public List<String> loginTypes = new ArrayList<>();
}
