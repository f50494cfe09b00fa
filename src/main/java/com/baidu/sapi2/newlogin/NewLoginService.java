/*
 * Implements INewLoginService by forwarding to the shared NALoginRouter and to the password login
 * view. Constructing an instance registers it with ServiceManager.
 */
package com.baidu.sapi2.newlogin;

import android.content.Context;

import com.baidu.sapi2.ServiceManager;
import com.baidu.sapi2.dto.SapiNALoginDTO;
import com.baidu.sapi2.newlogin.logintype.NewLoginAccountAndPassWordTypeBaseView;
import com.baidu.sapi2.service.interfaces.INewLoginService;
import com.baidu.sapi2.views.newlogin.interf.NALoginCallback;

public class NewLoginService implements INewLoginService {

    public NewLoginService() {
        // Registration happens as part of construction, so creating the object is enough to expose
        // it through ServiceManager.
        ServiceManager.getInstance().setNewLoginService(this);
    }

    @Override
    public boolean isLoginRunning() {
        // True from startLogin until release runs, either called directly or after a success or
        // failure result.
        return NALoginRouter.getInstance().isInNaLoginState();
    }

    @Override
    public void notifyPasswordResetSucceeded(boolean isRemoteCallBackEnabled) {
        NewLoginAccountAndPassWordTypeBaseView.handleForgetPwdLoginSuc(isRemoteCallBackEnabled);
    }

    /**
     * 外部主动请求退出时调用NA
     */
    @Override
    public void release() {
        NALoginRouter.getInstance().release();
    }

    /**
     * 外部调用启动NA流程
     */
    @Override
    public void startLogin(Context context, NALoginCallback callback, SapiNALoginDTO sapiNALoginDTO) {
        NALoginRouter.getInstance().startNewNALogin(context, callback, sapiNALoginDTO);
    }

}
