package newhome;

import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSource;

/**
 * Decides from the mime type and the source whether an image is matched.
 */
public interface ImageFormatMatcher {

    static final Companion COMPANION = Companion.INSTANCE;

    /**
     * Matcher that rejects all images.
     */
    static final ImageFormatMatcher REJECT_ALL = (mimeType1, source1) -> rejectAll(mimeType1, source1);

    /**
     * Matcher that matches only the JPEG, WebP, HEIC and HEIF mime types.
     */
    static final ImageFormatMatcher IMAGE_FORMATS = (mimeType2, source2) -> matchesImageFormats(mimeType2, source2);

    /**
     * Matcher that accepts all possible images.
     */
    static final ImageFormatMatcher ACCEPT_ALL = (mimeType3, source3) -> acceptAll(mimeType3, source3);

    static boolean matchesImageFormats(String mimeType, BufferedSource source) {
        // Exact, case-sensitive comparison. A null mime type never matches, and the source is
        // never read.
        return mimeType != null && (Intrinsics
                              .areEqual(mimeType, "image/jpeg") || 
                              Intrinsics.areEqual(mimeType, "image/webp") || 
                              Intrinsics.areEqual(mimeType, "image/heic") || 
                              Intrinsics.areEqual(mimeType, "image/heif"));
    }

    static boolean acceptAll(String mimeType, BufferedSource source) {
        return true;
    }

    static boolean rejectAll(String mimeType, BufferedSource source) {
        return false;
    }

    /**
     * Implementations may read the source. The predefined matchers decide without touching it.
     */
    boolean matches(String mimeType, BufferedSource source);

    /**
     * Companion object that holds the predefined matchers.
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
