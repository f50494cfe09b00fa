/* Stand-in for the login module's IOverseaOneKeyDowngradeCallback (not in the first commit): falls back from overseas one-tap to SMS. */
package com.baidu.sapi2.newlogin.interf;

public interface IOverseaOneKeyDowngradeCallback {
    void onDowngrade(String countryCode, String mobile);
}
