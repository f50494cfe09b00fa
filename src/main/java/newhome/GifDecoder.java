/*
 * Turns a GIF held in a ByteBuffer into an animated drawable resource. A pooled header parser is
 * bound to the buffer and the header is checked. A sample size and bitmap config are then chosen,
 * and a frame decoder renders the first frame before the drawable is wrapped. The parser goes back
 * to its pool on every path, and all frame decoders of one instance draw bitmaps through a single
 * shared provider.
 */
package newhome;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.LogTime;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Queue;

/**
 * Decodes a GIF held in a ByteBuffer into a com.bumptech.glide.load.resource.gif.GifDrawableResource. Parsers come from a shared pool, and frames
 * come from the decoder factory.
 */
public class GifDecoder implements ResourceDecoder {
    /**
     * Static, so every decoder built with the four-argument constructor shares one parser pool.
     */
    public static final ParserPool defaultParserPool = new ParserPool();
    public static final FrameDecoderFactory frameDecoderFactory = new FrameDecoderFactory();
    public final Context appContext;
    public final List parsers;
    public final ParserPool parserPool;
    public final FrameDecoderFactory decoderFactory;
    public final com.bumptech.glide.load.resource.gif.GifBitmapProvider frameState;

    public static class FrameDecoderFactory {
        public FrameDecoder create(FrameDecoder.BitmapPool bitmapPool, GifHeader header, ByteBuffer byteBuffer, int sampleSize) {
            return new com.bumptech.glide.gifdecoder.StandardGifDecoder(bitmapPool, header, byteBuffer, sampleSize);
        }
    }

    public static class ParserPool {
        public final Queue pool = com.bumptech.glide.util.Util.createQueue(0);

        /**
         * Reuses a parked parser when one exists, otherwise creates one, and binds it to the
         * buffer; obtain and release are synchronized so concurrent decodes can share the queue.
         */
        public synchronized GifHeaderParser obtain(ByteBuffer byteBuffer) {
            GifHeaderParser gifHeaderParser;
            gifHeaderParser = (GifHeaderParser) this.pool.poll();
            if (gifHeaderParser == null) {
                gifHeaderParser = new GifHeaderParser();
            }
            return gifHeaderParser.setData(byteBuffer);
        }

        public synchronized void release(GifHeaderParser parser) {
            // Cleared before it goes back in the queue, so the next obtain starts from a reset
            // parser.
            parser.clear();
            this.pool.offer(parser);
        }
    }

    @Override
    public RecyclableItem decode(Object obj, int i, int i2, Options options) {
        return decode((ByteBuffer) obj, i, i2, options);
    }

    public boolean canDecode(ByteBuffer source, Options options) throws IOException {
        // False whenever animation is disabled in the options; otherwise the registered header
        // parsers must identify the data as GIF.
        return !((Boolean) options.get(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION)).booleanValue() && com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, source) == ImageHeaderParser.ImageType.GIF;
    }

    public GifDecoder(Context context, List parsers, BitmapPool bitmapPool, ServiceCallback arrayPool) {
        this(context, parsers, bitmapPool, arrayPool, defaultParserPool, frameDecoderFactory);
    }

    public GifDecoder(Context context, List list, BitmapPool bitmapPool, ServiceCallback arrayPool, ParserPool parserPool, FrameDecoderFactory decoderFactory) {
        // Only the application context is kept, and it is what the drawables built later receive.
        this.appContext = context.getApplicationContext();
        this.parsers = list;
        this.decoderFactory = decoderFactory;
        // One bitmap provider, built from the bitmap pool and array pool, is passed to each frame
        // decoder this instance creates.
        this.frameState = new com.bumptech.glide.load.resource.gif.GifBitmapProvider(bitmapPool, arrayPool);
        this.parserPool = parserPool;
    }

    public com.bumptech.glide.load.resource.gif.GifDrawableResource decode(ByteBuffer source, int width, int height, Options options) {
        // The finally returns the parser to the pool on every outcome, including a null result or
        // an exception.
        GifHeaderParser obtain = this.parserPool.obtain(source);
        try {
            return decodeFrames(source, width, height, obtain, options);
        } finally {
            this.parserPool.release(obtain);
        }
    }

    public final com.bumptech.glide.load.resource.gif.GifDrawableResource decodeFrames(ByteBuffer source, int width, int height, GifHeaderParser parser, Options options) {
        long logTime = LogTime.getLogTime();
        try {
            GifHeader parseHeader = parser.parseHeader();
            // A header with no frames or a nonzero status yields null rather than an exception.
            if (parseHeader.getNumFrames() <= 0 || parseHeader.getStatus() != 0) {
                return null;
            }
            // RGB_565 is used only when the options prefer it; every other setting gets ARGB_8888.
            Bitmap.Config config = options.get(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            int calculateSampleSize = calculateSampleSize(parseHeader, width, height);
            FrameDecoder create = this.decoderFactory.create(this.frameState, parseHeader, source, calculateSampleSize);
            create.setConfig(config);
            // Advancing once positions the decoder on the first frame; if no bitmap comes out,
            // null is returned.
            create.advance();
            Bitmap bitmap = create.getBitmap();
            if (bitmap == null) {
                return null;
            }
            IdentityTransformation identityTransformation = IdentityTransformation.getInstance();
            return new com.bumptech.glide.load.resource.gif.GifDrawableResource(new GifDrawable(this.appContext, create, identityTransformation, width, height, bitmap));
        } finally {
            // Level 2 is Log.VERBOSE; the elapsed time is only read at that level.
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                LogTime.getElapsedMillis(logTime);
            }
        }
    }

    @Override
    public boolean canDecode(Object obj, Options options) throws IOException {
        return canDecode((ByteBuffer) obj, options);
    }

    /**
     * Rounds the smaller ratio down to a power of two, never below 1. For a 400x300 header with i
     * = 100 and i2 = 50: min(400/100, 300/50) = 4, which stays 4. A zero i or i2 throws
     * ArithmeticException.
     */
    public static int calculateSampleSize(GifHeader gifHeader, int i, int i2) {
        int min = Math.min(gifHeader.getWidth() / i, gifHeader.getHeight() / i2);
        // highestOneBit rounds down to a power of two, e.g. 500x300 at 100x100 gives min(5, 3) =
        // 3, then 2; a target larger than the GIF gives 0 and ends as 1.
        int highestOneBit = min == 0 ? 0 : Integer.highestOneBit(min);
        int max = Math.max(1, highestOneBit);
        if (Log.isLoggable("BufferGifDecoder", 2) && max > 1) {
            gifHeader.getHeight();
            gifHeader.getWidth();
        }
        return max;
    }
}
