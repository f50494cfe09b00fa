package newhome;

import cn.evterel.app.feature.common.core.AccountLoginGate;
import cn.evterel.app.feature.common.core.AccountStateStore;
import cn.evterel.app.feature.common.platform.AndroidAuthenticationService;

public abstract class AuthenticationFactory {
    /**
     * Returns a new AndroidAuthenticationService on every call; no instance is cached or shared.
     */
    public static final AuthenticationService createAuthenticationService(AccountStateStore store, AccountLoginGate loginGate) {
        Intrinsics.i(store, "store");
        Intrinsics.i(loginGate, "loginGate");
        return new AndroidAuthenticationService(store, loginGate);
    }
}
