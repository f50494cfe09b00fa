/*
 * Reports an enterprise identity API failure with a required message only; unlike the sibling
 * exceptions, it carries no code.
 */
package cn.evterel.app.feature.enterprise.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EnterpriseIdentityApiException extends Exception {
    public static final int $stable = 8;
    private final String message;

    public EnterpriseIdentityApiException(String message) {
        super(message);
        // A null message fails this check and throws, after super has already received it.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
