/*
 * Reports a credits quota failure as an integer code plus a required message; callers read the
 * code through getCode and the text through the overridden getMessage.
 */
package cn.evterel.app.feature.enterprise.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EnterpriseCreditsQuotaException extends Exception {
    public static final int $stable = 8;
    private final int code;
    private final String message;

    public final int getCode() {
        return this.code;
    }

    public EnterpriseCreditsQuotaException(int code, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    /**
     * Reads the field kept in this class rather than the base copy, though both receive the same
     * string.
     */
    @Override
    public String getMessage() {
        return this.message;
    }
}
