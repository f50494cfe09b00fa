/*
 * Decodes an ImageDecoder source into a Bitmap, letting the supplied header listener adjust
 * decoding, and wraps the result in a Glide BitmapResource. The resource is tied to a
 * BitmapPoolAdapter, Glide's pool that keeps no bitmaps, so released bitmaps are not reused.
 */
package newhome;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import java.io.IOException;

public final class BitmapDecoder extends AbstractImageDecoder {

    public final BitmapPool pool = new BitmapPoolAdapter();

    @Override
    public Resource decodeWithListener(ImageDecoder.Source source, int width, int height, ImageDecoder.OnHeaderDecodedListener listener) throws IOException {

        Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);

        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }

        return new BitmapResource(bitmap, this.pool);
    }
}
