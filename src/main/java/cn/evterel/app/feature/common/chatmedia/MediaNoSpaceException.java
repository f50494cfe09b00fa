/*
 * Checked exception that carries a message. The message goes to Exception first, because super
 * must be called first, and the null check then runs before the constructor returns.
 */
package cn.evterel.app.feature.common.chatmedia;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设备空间不足时抛出的异常。
 */
@StabilityInferred(parameters = 0)
public final class MediaNoSpaceException extends Exception {
    public static final int $stable = 8;

    public MediaNoSpaceException(String message) {
        super(message);
        // A null message is rejected.
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
