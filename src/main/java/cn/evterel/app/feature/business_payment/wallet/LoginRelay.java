/*
 * Adapts the wallet SDK's LoginListener to a no-argument callback and logs each login request
 * before forwarding it.
 */
package cn.evterel.app.feature.business_payment.wallet;

import kotlin.jvm.functions.Function0;
import co.touchlab.kermit.Severity;

import newhome.AppGraph;
import newhome.AppLogger;
import newhome.LoginListener;

/**
 * 把钱包 SDK 的登录回调转给 [Function0]。
 */
public final class LoginRelay implements LoginListener {
    public final Function0 onLogin;

    public LoginRelay(Function0 onLogin) {
        this.onLogin = onLogin;
    }

    /**
     * Each call logs at Info when the minimum severity allows it, then invokes onLogin and ignores
     * its return value.
     */
    @Override
    public void login() {
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "PayCore", null, "钱包 SDK 回调要求登录");
        }
        this.onLogin.invoke();
    }
}
