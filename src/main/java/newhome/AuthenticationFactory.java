/*
 * Builds the authentication service from an account state store and a login gate, rejecting a null
 * for either before passing both to the Android implementation.
 */
package newhome;

import cn.evterel.app.feature.common.core.AccountLoginGate;
import cn.evterel.app.feature.common.core.AccountStateStore;
import cn.evterel.app.feature.common.platform.AndroidAuthenticationService;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthenticationFactory {
    /**
     * Each call constructs a new service; nothing is cached between calls.
     */
    public static final AuthenticationService createAuthenticationService(AccountStateStore store, AccountLoginGate loginGate) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(loginGate, "loginGate");
        return new AndroidAuthenticationService(store, loginGate);
    }
}
