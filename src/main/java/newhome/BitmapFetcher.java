package newhome;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil3.ImageLoader;
import coil3.decode.DataSource;
import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements Fetcher {
    public final Bitmap bitmap;
    public final ImageRequestOptions context;

    public BitmapFetcher(Bitmap bitmap, ImageRequestOptions context) {
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public Object a(Continuation continuation) {
        Bitmap bitmap = this.bitmap;
        Resources resources = context.getContext().getResources();
        CanvasDrawable canvasDrawable = DrawableConverter.wrapDrawable(new BitmapDrawable(resources, bitmap));
        return new ImageFetchResult(canvasDrawable, false, DataSource.MEMORY);
    }

    public static final class Factory implements Fetcher.Factory2 {
        @Override
        public Fetcher a(Object data, ImageRequestOptions options, ImageLoader imageLoader) {
            // data must be a Bitmap, or the cast throws. imageLoader is not used.
            return createFetcher((Bitmap) data, options, imageLoader);
        }

        public Fetcher createFetcher(Bitmap bitmap, ImageRequestOptions options, ImageLoader imageLoader) {
            return new BitmapFetcher(bitmap, options);
        }
    }
}
