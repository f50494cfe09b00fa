/*
 * Stand-in for the passport SDK's entry point (no registry serves the SDK; sign-in is not
 * rebuilt). It starts the login screens that the app holds (the optional "new login" module,
 * found by name as an optional module is) and answers the account center at once, since that
 * is a passport web page.
 */
package com.baidu.sapi2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.sapi2.callback.AccountCenterCallback;
import com.baidu.sapi2.dto.AccountCenterDTO;
import com.baidu.sapi2.dto.SapiNALoginDTO;
import com.baidu.sapi2.result.AccountCenterResult;
import com.baidu.sapi2.service.interfaces.INewLoginService;
import com.baidu.sapi2.views.newlogin.NewNALoginResult;
import com.baidu.sapi2.views.newlogin.interf.NALoginCallback;

public class PassportSDK {
    private static final String NEW_LOGIN_SERVICE = "com.baidu.sapi2.newlogin.NewLoginService";
    private static final PassportSDK INSTANCE = new PassportSDK();

    public static PassportSDK getInstance() {
        return INSTANCE;
    }

    public void startNewNALogin(Context context, NALoginCallback callback, SapiNALoginDTO dto) {
        INewLoginService service = newLoginService();
        if (service == null) {
            NewNALoginResult result = new NewNALoginResult();
            result.setResultCode(NewNALoginResult.RESULT_CODE_MODULE_NOT_INSTALLED);
            callback.onLoginFailure(result);
            return;
        }
        service.startLogin(context, callback, dto);
    }

    /** The account center is a passport web page: it closes at once with nothing changed. */
    public void loadAccountCenter(final AccountCenterCallback callback, AccountCenterDTO dto) {
        final AccountCenterResult result = new AccountCenterResult();
        result.setResultCode(-301);
        result.setResultMsg("账号中心不可用");
        new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(result));
    }

    /** The module registers itself with ServiceManager when it is made. */
    private static INewLoginService newLoginService() {
        INewLoginService service = ServiceManager.getInstance().getNewLoginService();
        if (service != null) {
            return service;
        }
        try {
            Class.forName(NEW_LOGIN_SERVICE).getConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
        return ServiceManager.getInstance().getNewLoginService();
    }
}
