/*
 * Glide decoder whose source is an already decoded Bitmap, which it wraps unchanged in a Resource.
 * It accepts every source, and the requested width, height and options play no part.
 */
package newhome;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

public final class BitmapResourceTransformer implements ResourceDecoder
{
    @Override
    public Resource decode(final Object source, final int n, final int n2, final Options decodeOptions) {
        // A source that is not a Bitmap fails the cast with ClassCastException.
        return this.wrapBitmap((Bitmap) source, n, n2, decodeOptions);
    }

    @Override
    public boolean handles(final Object source, final Options decodeOptions) {
        return this.isAvailable((Bitmap) source, decodeOptions);
    }

    public Resource wrapBitmap(final Bitmap bitmap, final int n, final int n2, final Options decodeOptions) {
        return new BitmapResource(bitmap);
    }

    public boolean isAvailable(final Bitmap bitmap, final Options decodeOptions) {
        return true;
    }

    public static final class BitmapResource implements Resource
    {
        public final Bitmap bitmap;

        public BitmapResource(final Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap get() {
            return this.bitmap;
        }

        @Override
        public Class getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public int getSize() {
            // Reports the bitmap's byte footprint through Glide's Util, the figure Glide uses for
            // size accounting.
            return Util.getBitmapByteSize(this.bitmap);
        }

        /**
         * Releasing the resource leaves the bitmap untouched: it is neither recycled nor returned
         * to a pool.
         */
        @Override
        public void recycle() {
        }
    }
}
