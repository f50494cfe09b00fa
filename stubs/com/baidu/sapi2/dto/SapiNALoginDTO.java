/* Stand-in for the passport SDK's SapiNALoginDTO (no registry serves the SDK): how the app asks for its login screens. */
package com.baidu.sapi2.dto;

import com.baidu.sapi2.dto.config.NewNaLoginLogConfig;
import com.baidu.sapi2.dto.config.NewNaLoginUiConfig;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.ArrayList;
import java.util.List;

public class SapiNALoginDTO {
    public boolean isHalfLogin;
    /** Page opened when there is nothing to offer first: 1 SMS, 2 account and password, 3 third party. */
    public int defaultLoginType = 1;
    public boolean historyDowngrade;
    public boolean supportNaSmsLogin = true;
    public List<NewNaLoginType> supportLoginTypes = new ArrayList<>();
    public NewNaLoginUiConfig uiConfig;
    public NewNaLoginLogConfig logConfig;
}
