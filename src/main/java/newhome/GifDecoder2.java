/*
 * Decodes GIF data into an animated drawable for the coil image loader, using the platform Movie
 * class. The nested factory checks whether a source is a GIF. If it is, the factory builds a
 * decoder that holds the source, the request options and the factory's flag as memoryLimited.
 * decode runs decodeMovie as an interruptible blocking call. decodeMovie may wrap the source to
 * rewrite frame delays, decodes the stream, closes the source and picks a bitmap config. It then
 * applies the repeat count, animation callbacks and animated transformation taken from the
 * options.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import android.graphics.Bitmap;
import android.graphics.Movie;

import coil3.decode.DecodeResult;
import coil3.decode.DecodeUtils;
import coil3.decode.ImageSource;
import coil3.gif.MovieDrawable;
import coil3.gif.internal.UtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.InterruptibleKt;

/**
 * A {@link coil3.decode.a} that uses [Movie] to decode GIFs.
 */
public final class GifDecoder2 implements coil3.decode.Decoder {

    public final ImageSource source;
    public final ImageRequestOptions options;
    /**
     * Passed to the frame-delay rewriting wrapper. The factory fills it from its own flag.
     */
    public final boolean memoryLimited;

    public GifDecoder2(ImageSource source, ImageRequestOptions options, boolean memoryLimited) {
        this.source = source;
        this.options = options;
        this.memoryLimited = memoryLimited;
    }

    @Override
    public Object decode(Continuation continuation) {
        // Movie decoding blocks, so it runs inside runInterruptible, where cancelling the
        // coroutine interrupts the decoding thread.
        return InterruptibleKt.runInterruptible(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            return GifDecoder2.decodeMovie(this);
        }, continuation);
    }

    public static final DecodeResult decodeMovie(GifDecoder2 gifdecoder2) {
        // The returned source may wrap the original depending on memoryLimited, and this returned
        // source is the one closed afterwards.
        ImageSource imagesource = coil3.gif.internal.FrameDelayRewritingSourceKt.maybeWrapImageSourceToRewriteFrameDelay(gifdecoder2.source, gifdecoder2.memoryLimited);
        Throwable throwable = null;

        Movie movie;

        // If decoding throws, the source is closed with the error attached and the error is
        // rethrown. On success the source is closed below, before the movie is checked.
        try {
            movie = Movie.decodeStream(imagesource.source().inputStream());
        } catch (final Throwable throwable1) {
            throwable = throwable1;

            try {
                throw throwable1;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(imagesource, throwable);
            }
        }

        kotlin.jdk7.AutoCloseableKt.closeFinally(imagesource, throwable);
        // A null movie, or a width or height of zero, ends in IllegalStateException.
        if (movie != null && movie.width() > 0 && movie.height() > 0) {
            // An opaque movie with RGB_565 allowed uses RGB_565. Otherwise the requested config is
            // used, except that a hardware config is replaced by ARGB_8888. For example, a
            // transparent GIF with a hardware config requested gets ARGB_8888.
            MovieDrawable moviedrawable = new MovieDrawable(movie, !movie.isOpaque() || !coil3.request.ImageRequests_androidKt.getAllowRgb565(gifdecoder2.options) ? (coil3.util.BitmapsKt.isHardware(coil3.request.ImageRequests_androidKt.getBitmapConfig(gifdecoder2.options)) ? Bitmap.Config.ARGB_8888 : coil3.request.ImageRequests_androidKt.getBitmapConfig(gifdecoder2.options)) : Bitmap.Config.RGB_565, gifdecoder2.options.getScale());
            ImageRequestOptions imagerequestoptions = gifdecoder2.options;

            // A repeat count of -2 skips this call, so the drawable keeps its own default.
            if (coil3.gif.ImageRequestsKt.getRepeatCount(imagerequestoptions) != -2) {
                moviedrawable.setRepeatCount(coil3.gif.ImageRequestsKt.getRepeatCount(gifdecoder2.options));
            }

            Function0 function0 = coil3.gif.ImageRequestsKt.getAnimationStartCallback(gifdecoder2.options);
            Function0 function01 = coil3.gif.ImageRequestsKt.getAnimationEndCallback(gifdecoder2.options);

            // The callback is registered only when a start or end callback is set. A missing one
            // is passed on as null.
            if (function0 != null || function01 != null) {
                moviedrawable.registerAnimationCallback(UtilsKt.animatable2CompatCallbackOf(function0, function01));
            }

            moviedrawable.setAnimatedTransformation(coil3.gif.ImageRequestsKt.getAnimatedTransformation(gifdecoder2.options));
            // The second argument marks the result as not sampled.
            return new DecodeResult(DrawableConverter.wrapDrawable(moviedrawable), false);
        } else {
            throw new IllegalStateException("Failed to decode GIF.".toString());
        }
    }

    public static final class GifDecoderFactory implements coil3.decode.Decoder.Factory {

        /**
         * Handed to each decoder it creates as that decoder's memoryLimited value.
         */
        public final boolean animated;

        public GifDecoderFactory(boolean flag) {
            this.animated = flag;
        }

        @Override
        public coil3.decode.Decoder create(SourceFetchResult result, ImageRequestOptions options, coil3.ImageLoader imageloader) {
            // Returns null for sources that are not GIFs, so this factory does not claim them.
            return !coil3.gif.DecodeUtilsKt.isGif(DecodeUtils.INSTANCE, result.getSource().source()) ? null : new GifDecoder2(result.getSource(), options, this.animated);
        }

        /**
         * Kotlin default-argument bridge: when bit 1 of i is set, the flag defaults to true.
         */
        public GifDecoderFactory(boolean flag, int i, DefaultConstructorMarker defaultconstructormarker) {
            this((i & 1) != 0 ? true : flag);
        }
    }
}
