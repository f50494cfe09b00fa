/* Stand-in for the passport SDK's INewLoginService (no registry serves the SDK): what the SDK asks of the in-app login screens. */
package com.baidu.sapi2.service.interfaces;

import android.content.Context;

import com.baidu.sapi2.dto.SapiNALoginDTO;
import com.baidu.sapi2.views.newlogin.interf.NALoginCallback;

public interface INewLoginService {
    boolean isLoginRunning();

    void notifyPasswordResetSucceeded(boolean isRemoteCallBackEnabled);

    void release();

    void startLogin(Context context, NALoginCallback callback, SapiNALoginDTO sapiNALoginDTO);
}
