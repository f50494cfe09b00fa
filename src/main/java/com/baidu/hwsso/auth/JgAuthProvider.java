/*
 * Drives two flows for the verify SDK, pre-login verification and coverage checking, on top of
 * AuthBase's timeout and reporting. Each public entry first runs the base method, then stops with
 * a status 3 report if the SDK is disabled, the static AuthBase token is empty, or the isJgEnabled
 * switch is off. If the SDK is not yet initialized, it initializes with the static token and
 * resumes from the init callback; otherwise it continues directly. Verification results are
 * handled on TaskExecutor and end either in a server token request or a reported result, while
 * coverage checks run as a CoverageTask.
 */
package com.baidu.hwsso.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.hwsso.callback.AuthBase;
import com.baidu.hwsso.core.SsoConfig;
import com.baidu.hwsso.task.SafeTask;
import com.baidu.hwsso.task.TaskExecutor;
import com.brinomex.verify.api.AuthenticationCallback;
import com.brinomex.verify.api.AuthenticationResult;
import com.brinomex.verify.api.IPEnvironment;
import com.brinomex.verify.api.InitCallback;
import com.brinomex.verify.api.InitResult;
import com.brinomex.verify.api.MTVerifyApi;

public class JgAuthProvider extends AuthBase {

    /**
     * Becomes true once an init callback succeeds, and both flows skip MTVerifyApi.init while it
     * is true. A failed init leaves it false, so the next call tries init again.
     */
    private boolean initialized = false;

    public JgAuthProvider(Context context) {
        super(context);
    }

    @Override
    public void preLoginVerify(Context appContext, final Activity activity, final int listenerId, long timeoutMs, final String token, final String key) {
        // Must run first because it sets a new requestId, stores timeoutMs for requestToken and
        // arms the type-4 timeout. The early returns below report through dispatchResult, which
        // cancels that timeout when it delivers.
        super.preLoginVerify(appContext, activity, listenerId, timeoutMs, token, key);

        // Checks run in this order, and each failure reports status 3, type 4, with sub-status
        // 997, 2006 or 1001.
        if (!SsoConfig.getInstance(context).isSdkEnabled()) {
            reportResult(listenerId, 3, 997, "pre verify error. sdk stop run.", 4, token);
            return;
        }

        // hasToken looks at the static AuthBase.token, not the token parameter of this call.
        if (!hasToken()) {
            reportResult(listenerId, 3, 2006, "verify error. jg has not valid config.", 4, token);
            return;
        }

        if (!SsoConfig.getInstance(context).isJgEnabled()) {
            reportResult(listenerId, 3, 1001, "verify error. jg sdk stop run.", 4, token);
            return;
        }

        if (!initialized) {
            // Init uses the static AuthBase.token; the per-call token goes on to
            // startAuthentication and into every report.
            MTVerifyApi.init(context, AuthBase.token, IPEnvironment.PRODUCTION, new InitCallback() {
                @Override
                public void onComplete(InitResult result) {
                    // A null or non-zero-code result reports sub-status 1000 and leaves
                    // initialized false.
                    if (result == null || result.getCode() != 0) {
                        reportInitFailure(JgAuthProvider.this, listenerId, 3, 1000, "verify error. jg sdk init error." + (result == null ? "" : result.getMessage()), 4, token);
                        return;
                    }
                    setInitialized(JgAuthProvider.this, true);
                    forwardStartAuthentication(JgAuthProvider.this, listenerId, activity, token, key);

                }
            });
            // The flow resumes only inside the init callback.
            return;
        }

        // 厂商请求预取号
        startAuthentication(listenerId, activity, token, key);
    }

    /**
     * Starts SDK authentication with the caller's activity, token and key. The callback always
     * uses type 4 and hands the result to dispatchAuthResult, which moves handling onto
     * TaskExecutor.
     */
    private void startAuthentication(final int listenerId, Activity activity, final String token, final String key) {
        MTVerifyApi.startAuthentication(activity, token, key, new AuthenticationCallback() {
                    @Override
                    public void onComplete(AuthenticationResult result) {
                        forwardAuthResult(JgAuthProvider.this, result, listenerId, 4, token);
                    }
                }
        );
    }

    /**
     * Reports an authentication outcome that produced no usable token, with status 2 and the SDK
     * code as sub-status; a null result keeps -1 and an empty message. For example, code 1 with
     * message "x" reports sub-status 1 and "jg pre login error.x, status 1". Any throwable falls
     * back to status 3, sub-status 2009.
     */
    private void handleAuthResult(AuthenticationResult result, int listenerId, int flag, String token) {
        String resultMessage = "";
        int resultStatus = -1;
        try {
            if (result != null) {
                resultStatus = result.getCode();
                resultMessage = result.getMessage();
            }
            reportPreLoginResult(JgAuthProvider.this, listenerId, 2, resultStatus, "jg pre login error." + resultMessage + ", status " + resultStatus, flag, token);
        } catch (Throwable e) {
            reportPreLoginResult(JgAuthProvider.this, listenerId, 3, 2009, "jg on handle pre login or verify unknown error.", flag, token);
        }
    }

    /**
     * Each static report helper from here to reportCoverageUnsupported passes its arguments
     * unchanged to reportResult; they differ only in method and parameter names.
     */
    public static void reportAuthResult(JgAuthProvider jgAuthProvider, int listenerId, int cbFailed, int ssRcodeNotsuccess, String s, int type_req_token, String token) {
        jgAuthProvider.reportResult(listenerId, cbFailed, ssRcodeNotsuccess, s, type_req_token, token);
    }

    public static void reportAuthFailure(JgAuthProvider jgAuthProvider, int listenerId, int cbFailed, int ssJgInitFailed, String s, int typePreVerify, String token) {
        jgAuthProvider.reportResult(listenerId, cbFailed, ssJgInitFailed, s, typePreVerify, token);
    }

    public static void reportPreLoginResult(JgAuthProvider jgAuthProvider, int listenerId, int cbFailed, int ssJgPreLoginFailed, String s, int typePreVerify, String token) {
        jgAuthProvider.reportResult(listenerId, cbFailed, ssJgPreLoginFailed, s, typePreVerify, token);
    }

    public static void reportInitFailure(JgAuthProvider jgAuthProvider, int listenerId, int cbFailed, int ssJgInitFailed, String s, int typePreVerify, String token) {
        jgAuthProvider.reportResult(listenerId, cbFailed, ssJgInitFailed, s, typePreVerify, token);
    }

    public static void reportCoverageResult(JgAuthProvider jgAuthProvider, int listenerId, int cbFailed, int ssJgInitFailed, String s, int typeCheckCoverage, String token) {
        jgAuthProvider.reportResult(listenerId, cbFailed, ssJgInitFailed, s, typeCheckCoverage, token);
    }

    public static void reportCoverageFailure(JgAuthProvider jgAuthProvider, int listenerId, int cbFailed, int ssJgInitFailed, String s, int typeCheckCoverage, String token) {
        jgAuthProvider.reportResult(listenerId, cbFailed, ssJgInitFailed, s, typeCheckCoverage, token);
    }

    public static void reportCoverageUnsupported(JgAuthProvider jgAuthProvider, int listenerId, int cbSuccess, int ssGetpermissionFailed, String s, int typeCheckCoverage, String token) {
        jgAuthProvider.reportResult(listenerId, cbSuccess, ssGetpermissionFailed, s, typeCheckCoverage, token);
    }

    public static boolean setInitialized(JgAuthProvider jgAuthProvider, boolean b) {
        return jgAuthProvider.initialized = b;
    }

    public static void forwardHandleAuthResult(JgAuthProvider jgAuthProvider, AuthenticationResult result, int listenerId, int flag, String token1) {
        jgAuthProvider.handleAuthResult(result, listenerId, flag, token1);
    }

    public static void forwardStartAuthentication(JgAuthProvider jgAuthProvider, int listenerId, Activity activity, String token, String key) {
        jgAuthProvider.startAuthentication(listenerId, activity, token, key);
    }

    public static void forwardAuthResult(JgAuthProvider jgAuthProvider, AuthenticationResult result, int listenerId, int type_req_token, String token) {
        jgAuthProvider.dispatchAuthResult(result, listenerId, type_req_token, token);
    }

    public static void forwardCheckCoverage(JgAuthProvider jgAuthProvider, int listenerId, Context appContext, String token, String key) {
        jgAuthProvider.checkCoverageStep(listenerId, appContext, token, key);
    }

    /**
     * Handling runs on TaskExecutor, and requestToken's synchronous server post executes there
     * too.
     */
    private void dispatchAuthResult(final AuthenticationResult result, final int listenerId, final int flag, final String token) {
        TaskExecutor.getInstance().submit(new SafeTask() {

            @Override
            public void onRun() {
                try {
                    // A null result or failure code goes to handleAuthResult. On success, a
                    // non-empty SDK token is exchanged through requestToken, with the caller's
                    // token used for reports. A success with an empty SDK token is also reported
                    // through handleAuthResult with status 2.
                    if (result == null || result.getCode() != 0) {
                        handleAuthResult(result, listenerId, flag, token);
                        return;
                    }

                    if (!TextUtils.isEmpty(result.getToken())) {
                        requestToken(listenerId, result.getToken(), token);
                        return;
                    }

                    handleAuthResult(result, listenerId, flag, token);
                } catch (Throwable e) {
                    // Throwables here report status 3 and sub-status 2009 with the same type.
                    reportAuthResult(JgAuthProvider.this, listenerId, 3, 2009, "jg on handle pre login or verify unknown error.", flag, token);
                }
            }
        });
    }

    @Override
    public void checkCoverage(final int listenerId, final Context appContext, final String token, final String key, long timeoutMs) {
        // The base call syncs config and arms a type-1 timeout without storing timeoutMs. The
        // checks below mirror preLoginVerify but report with type 1.
        super.checkCoverage(listenerId, appContext, token, key, timeoutMs);
        if (!SsoConfig.getInstance(context).isSdkEnabled()) {
            reportResult(listenerId, 3, 997, "checkCoverage error. sdk stop run.", 1, token);
            return;
        }

        if (!hasToken()) {
            reportResult(listenerId, 3, 2006, "checkCoverage error. jg has not valid config.", 1, token);
            return;
        }

        if (!SsoConfig.getInstance(context).isJgEnabled()) {
            reportResult(listenerId, 3, 1001, "checkCoverage error. jg sdk stop run.", 1, token);
            return;
        }

        if (!initialized) {
            // Uses the same lazy init as preLoginVerify. Success continues with checkCoverageStep,
            // and failure reports sub-status 1000 with type 1.
            MTVerifyApi.init(context, AuthBase.token, IPEnvironment.PRODUCTION, new InitCallback() {
                @Override
                public void onComplete(InitResult result) {
                    if (result == null || result.getCode() != 0) {
                        reportCoverageResult(JgAuthProvider.this, listenerId, 3, 1000, "checkCoverage error. jg sdk init error." + (result == null ? "" : result.getMessage()), 1, token);
                        return;
                    }
                    setInitialized(JgAuthProvider.this, true);
                    forwardCheckCoverage(JgAuthProvider.this, listenerId, appContext, token, key);
                }
            });
            return;
        }

        checkCoverageStep(listenerId, appContext, token, key);
    }

    /**
     * Token becomes part1 and key becomes part2, and the SDK call and its reporting happen on
     * TaskExecutor.
     */
    private void checkCoverageStep(final int listenerId, final Context appContext, final String token, final String key) {
        TaskExecutor.getInstance().submit(new CoverageTask(this, token, key, appContext, listenerId));
    }
}
