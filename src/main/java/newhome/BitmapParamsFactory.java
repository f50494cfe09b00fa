package newhome;

import android.media.MediaMetadataRetriever;

/**
 * Builds the API 28 MediaMetadataRetriever.BitmapParams that MediaFrameExtractor fills in.
 */
public abstract class BitmapParamsFactory {
    public static MediaMetadataRetriever.BitmapParams create() {
        return new MediaMetadataRetriever.BitmapParams();
    }
}
