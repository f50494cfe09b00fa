/* Stand-in for the passport SDK's AccountCenterDTO (no registry serves the SDK): the request of the account center. */
package com.baidu.sapi2.dto;

public class AccountCenterDTO {
    public String bduss;
    public boolean handleLogin;
}
