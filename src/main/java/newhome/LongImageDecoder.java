/*
 * Passes a base64 string to DataUriDecoder.decodeBase64DataUri and returns null when that yields
 * no bytes. Otherwise it stores the bytes in ImageCache and returns the long-image preview route
 * path, so the cache must be filled before that route is opened.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class LongImageDecoder {
    public static final LongImageDecoder INSTANCE = new LongImageDecoder();

    public final String processImagePayload(String base64) {
        Intrinsics.checkNotNullParameter(base64, "base64");
        byte[] bytesData = DataUriDecoder.decodeBase64DataUri(base64);
        if (bytesData == null) {
            return null;
        }
        ImageCache.INSTANCE.store(bytesData);
        return "feature-common/share/long-image-preview";
    }
}
