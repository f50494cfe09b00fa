/*
 * Checked exception for order API errors that carries an integer errno beside a required, non-null
 * message.
 */
package cn.evterel.app.feature.business_payment.order;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

/** 订单接口业务异常，携带 errno 与 message。 */
@StabilityInferred(parameters = 0)
public final class OrderApiException extends Exception {
    private final int errno;

    /**
     * Kept apart from the superclass copy so that getMessage returns this exact non-null string.
     */
    private final String message;
    public static final int $stable = 8;

    public OrderApiException(int errno, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.errno = errno;
        this.message = message;
    }

    public final int getErrno() {
        return this.errno;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
