/*
 * Unchecked exception that records which P2P SDK lifecycle operation failed and the integer code
 * it returned, and exposes both through getters.
 */
package cn.evterel.app.feature.common.download.session;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class P2pSdkLifecycleException extends IllegalStateException {
    public static final int $stable = 8;
    private final int code;
    private final P2pSdkLifecycleOperation operation;

    public P2pSdkLifecycleException(P2pSdkLifecycleOperation operation, int code) {
        // Message example: UPDATE_SESSION with code -3 gives "P2P SDK update_session failed,
        // code=-3". The operation is dereferenced here, before the null check below.
        super("P2P SDK " + operation.name().toLowerCase(Locale.ROOT) + " failed, code=" + code);
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.operation = operation;
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public final P2pSdkLifecycleOperation getOperation() {
        return this.operation;
    }
}
