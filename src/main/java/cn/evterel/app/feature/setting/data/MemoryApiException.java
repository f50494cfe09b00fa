/*
 * A checked exception that pairs an integer code with a non-null message.
 */
package cn.evterel.app.feature.setting.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MemoryApiException extends Exception {
    public static final int $stable = 8;
    private final int code;
    private final String message;

    public MemoryApiException(int code, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns the stored field, which matches the message given to super and is checked non-null.
     */
    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
