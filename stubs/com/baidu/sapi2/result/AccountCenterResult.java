/* Stand-in for the passport SDK's AccountCenterResult (no registry serves the SDK). */
package com.baidu.sapi2.result;


public class AccountCenterResult extends SapiResult {
    public boolean isAccountDestory;
    public boolean isAccountFreeze;
}
