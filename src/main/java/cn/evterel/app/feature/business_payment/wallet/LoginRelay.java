package cn.evterel.app.feature.business_payment.wallet;

import co.touchlab.kermit.Severity;

import newhome.AppGraph;
import newhome.AppLogger;
import newhome.LoginListener;
import newhome.VoidAction;

/**
 * 把钱包 SDK 的登录回调转给 [VoidAction]。
 */
public final class LoginRelay implements LoginListener {
    /**
     * Not null-checked here; PayCore checks it before constructing the relay.
     */
    public final VoidAction onLogin;

    public LoginRelay(VoidAction onLogin) {
        this.onLogin = onLogin;
    }

    @Override
    public void login() {
        AppLogger logger = AppGraph.INSTANCE.logger();
        Severity severity = Severity.Info;
        if (logger.config().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "PayCore", null, "钱包 SDK 回调要求登录");
        }
        // Runs on whatever thread the SDK calls login on.
        this.onLogin.invoke();
    }
}
