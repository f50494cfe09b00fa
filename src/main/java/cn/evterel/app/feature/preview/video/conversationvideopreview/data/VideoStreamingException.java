/*
 * Represents a video streaming failure as an unchecked exception that carries an optional numeric
 * error code with a required message and an optional cause. The mask constructor fills in omitted
 * arguments and then delegates to the three-argument constructor, which stores the code.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VideoStreamingException extends IllegalStateException {
    public static final int $stable = 8;
    private final Integer errno;

    // Bit 2 of the mask means "no cause given".
    public VideoStreamingException(Integer errno, String message, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 4 the cause is dropped even if one was passed; with mask 0 the given cause is
        // kept.
        this(errno, message, (mask & 4) != 0 ? null : cause);
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public VideoStreamingException(Integer errno, String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        this.errno = errno;
    }
}
