/*
 * Coil fetcher for data that is already an in-memory Bitmap. The factory builds one fetcher per
 * request, and fetch wraps the bitmap in a BitmapDrawable that uses the request context's
 * resources, then returns it as a Coil image.
 */
package newhome;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil3.Image;
import coil3.ImageLoader;
import coil3.Image_androidKt;
import coil3.decode.DataSource;
import coil3.fetch.Fetcher;
import coil3.fetch.ImageFetchResult;
import coil3.request.Options;
import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements Fetcher {
    public final Bitmap bitmap;
    public final Options context;

    public BitmapFetcher(Bitmap bitmap, Options context) {
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public Object fetch(Continuation continuation) {
        Bitmap bitmap = this.bitmap;
        Resources resources = context.getContext().getResources();
        Image canvasDrawable = Image_androidKt.asImage(new BitmapDrawable(resources, bitmap));
        // The result is marked not sampled, and its source is MEMORY because nothing is read from
        // disk or network.
        return new ImageFetchResult(canvasDrawable, false, DataSource.MEMORY);
    }

    public static final class Factory implements Fetcher.Factory {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            // The cast assumes the factory is registered for Bitmap data; any other data type
            // throws ClassCastException.
            return createFetcher((Bitmap) data, options, imageLoader);
        }

        public Fetcher createFetcher(Bitmap bitmap, Options options, ImageLoader imageLoader) {
            return new BitmapFetcher(bitmap, options);
        }
    }
}
