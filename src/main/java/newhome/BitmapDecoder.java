package newhome;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder extends AbstractImageDecoder {

    public final BitmapPool pool = new SimpleBitmapPool();

    @Override
    public RecyclableItem decodeWithListener(ImageDecoder.Source source, int width, int height, ImageDecoder.OnHeaderDecodedListener listener) throws IOException {

        // The caller's header listener is handed straight to the platform decoder, so any resizing
        // or config choices it makes apply to this bitmap.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);

        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }

        // Every resource from this decoder shares the same pool instance.
        return new BitmapResource(bitmap, this.pool);
    }
}
