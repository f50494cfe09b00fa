/*
 * Builds the starting upload progress for an UploadModel, with zero bytes done and a total equal
 * to the model's byte count times three for album sources and times two otherwise.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class ByteRangeKt {
    public static final UploadTotalProgress computeByteRange(UploadModel uploadModel) {
        Intrinsics.checkNotNullParameter(uploadModel, "<this>");
        int multiplier = uploadModel.getSource() instanceof UploadMediaSource.Album ? 3 : 2;
        long totalBytes = RangesKt.coerceAtLeast(uploadModel.getTotalBytes(), 0L);
        // Negative totals are first clamped to 0, and the division test keeps the product from
        // wrapping: with multiplier 3, any total above Long.MAX_VALUE / 3 yields Long.MAX_VALUE.
        return new UploadTotalProgress(0L, totalBytes <= Long.MAX_VALUE / multiplier ? ((long) multiplier) * totalBytes : Long.MAX_VALUE, 1, null);
    }
}
