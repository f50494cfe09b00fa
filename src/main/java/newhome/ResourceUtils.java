/*
 * Releases a resource of unknown type by choosing the release call for the first kind it matches.
 */
package newhome;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract class ResourceUtils {
    public static void closeResource(Object resource) {
        try {
            // Checks run in this order and the first match returns; a type that matches several
            // kinds gets the earlier call, and anything unmatched goes to FallbackCloser.
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
                return;
            }
            if (resource instanceof ExecutorService) {
                ExecutorUtils.shutdown((ExecutorService) resource);
                return;
            }
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
                return;
            }
            if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
                return;
            }
            FallbackCloser.closeReflectively(resource);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable, checked or not,
        // propagates unchanged from closeResource.
        throw (T) error;
    }
}
