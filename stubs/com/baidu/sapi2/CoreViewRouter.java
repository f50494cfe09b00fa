/*
 * Stand-in for the passport SDK's CoreViewRouter (no registry serves the SDK): the passport's web
 * pages and third-party sign-ins (WeChat, QQ, share, carrier one-tap). Those are the server's and
 * the platforms' and are not rebuilt: each request answers that it is unavailable, so the login
 * screens show their failure message.
 */
package com.baidu.sapi2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.sapi2.callback.OneKeyLoginCallback;
import com.baidu.sapi2.dto.WebLoginDTO;
import com.baidu.sapi2.dto.WebSocialLoginDTO;
import com.baidu.sapi2.result.OneKeyLoginResult;
import com.baidu.sapi2.share.ShareStorage;
import com.baidu.sapi2.shell.listener.ThirdLoginCallback;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;

import java.util.Map;

public class CoreViewRouter {
    private static final int CODE_UNAVAILABLE = -301;
    private static final CoreViewRouter INSTANCE = new CoreViewRouter();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static CoreViewRouter getInstance() {
        return INSTANCE;
    }

    public void loadThirdPartyLogin(final ThirdLoginCallback callback, WebSocialLoginDTO dto) {
        final WebAuthResult result = unavailable("第三方登录不可用");
        main.post(() -> callback.onFailure(result));
    }

    public void invokeV2ShareLogin(Context context, ShareStorage.StorageModel model, WebAuthListener listener, String from) {
        fail(listener, "互通登录不可用");
    }

    public void loadOneKeyLoginInNaLogin(Context context, Map<String, String> params, final OneKeyLoginCallback callback) {
        final OneKeyLoginResult result = new OneKeyLoginResult();
        result.setResultCode(CODE_UNAVAILABLE);
        result.setResultMsg("一键登录不可用");
        main.post(() -> callback.onFail(result));
    }

    public void startWebByUrl(Context context, String url, String title, WebAuthListener listener) {
        fail(listener, "网页登录不可用");
    }

    public void startLogin(WebAuthListener listener, WebLoginDTO dto) {
        fail(listener, "网页登录不可用");
    }

    public void startLogin(Context context, WebAuthListener listener, WebLoginDTO dto) {
        fail(listener, "网页登录不可用");
    }

    private void fail(final WebAuthListener listener, String message) {
        final WebAuthResult result = unavailable(message);
        main.post(() -> listener.onFailure(result));
    }

    private static WebAuthResult unavailable(String message) {
        WebAuthResult result = new WebAuthResult();
        result.setResultCode(CODE_UNAVAILABLE);
        result.setResultMsg(message);
        return result;
    }
}
