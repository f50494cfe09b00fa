/*
 * Unchecked exception with a fixed message and no cause, raised for a thumbnail processing
 * failure.
 */
package cn.evterel.app.feature.preview.imagevideo.data;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ThumbnailProcessingException extends RuntimeException {
    public static final int $stable = 8;

    public ThumbnailProcessingException() {
        super("thumbnail processing");
    }
}
