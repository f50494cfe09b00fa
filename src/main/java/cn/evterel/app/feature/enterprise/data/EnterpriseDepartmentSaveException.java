/*
 * Reports a department save failure as an integer code plus a required message, exposed through
 * getCode and the overridden getMessage.
 */
package cn.evterel.app.feature.enterprise.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EnterpriseDepartmentSaveException extends Exception {
    public static final int $stable = 8;
    private final int code;
    private final String message;

    public final int getCode() {
        return this.code;
    }

    public EnterpriseDepartmentSaveException(int code, String message) {
        super(message);
        // A null message fails this check and throws, after the base Exception constructor has
        // already run.
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
