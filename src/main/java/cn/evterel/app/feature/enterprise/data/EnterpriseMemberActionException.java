/*
 * Reports a failed member action as an integer code plus a required message, exposed through
 * getCode and the overridden getMessage.
 */
package cn.evterel.app.feature.enterprise.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EnterpriseMemberActionException extends Exception {
    public static final int $stable = 8;
    private final int code;
    private final String message;

    public final int getCode() {
        return this.code;
    }

    public EnterpriseMemberActionException(int code, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the stored field, which holds the same string that was passed to the Exception
     * constructor.
     */
    @Override
    public String getMessage() {
        return this.message;
    }
}
