/*
 * Pulls single frames from a MediaMetadataRetriever as Bitmaps, by frame index or by time,
 * optionally scaled to a target size. Where the platform offers BitmapParams the requested
 * Bitmap.Config is passed along. Below Android R the time-based calls fall back to overloads
 * without params, so the config argument is then not applied.
 */
package newhome;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import kotlin.Unit;

/**
 * 解析 MediaMetadataRetriever 的Bitmap版本差异
 */
public abstract class MediaFrameExtractor {

    /**
     * BitmapParams and getFrameAtIndex exist only from API 28 and there is no version check here,
     * so callers must ensure that level.
     */
    public static final Bitmap extractFrameAtIndex(final MediaMetadataRetriever retriever, int index, final Bitmap.Config config) {
        MediaMetadataRetriever.BitmapParams params = BitmapParamsFactory.create();
        params.setPreferredConfig(config);
        Unit unit = Unit.INSTANCE;
        Bitmap frame = retriever.getFrameAtIndex(index, params);
        return frame;
    }

    public static final Bitmap extractFrameAtTime(final MediaMetadataRetriever retriever, long time,
                                                  final int option, final Bitmap.Config config) {
        Bitmap bitmap = null;
        // The getFrameAtTime and getScaledFrameAtTime overloads that accept BitmapParams exist
        // only from Android R (API 30), hence this guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MediaMetadataRetriever.BitmapParams params = BitmapParamsFactory.create();
            params.setPreferredConfig(config);
            bitmap = retriever.getFrameAtTime(time, option, params);
        } else
            bitmap = retriever.getFrameAtTime(time, option) ;
        return bitmap;
    }

    public static final Bitmap extractScaledFrameAtTime(final MediaMetadataRetriever retriever, long time,
                                                        final int option, final int dstWidth,
                                                        final int dstHeight, final Bitmap.Config config) {
        Bitmap bitmap = null;
        // Same version split as above; the older overload takes only the time, option and target
        // size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MediaMetadataRetriever.BitmapParams params = BitmapParamsFactory.create();
            params.setPreferredConfig(config);
            bitmap = retriever.getScaledFrameAtTime(time, option, dstWidth, dstHeight, params);
        } else
            bitmap = retriever.getScaledFrameAtTime(time, option, dstWidth, dstHeight);
        return bitmap;
    }
}
