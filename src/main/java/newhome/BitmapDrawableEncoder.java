/*
 * Lets a bitmap encoder write drawable resources. It unwraps the BitmapDrawable's bitmap, wraps it
 * as a pooled bitmap resource and hands it to the delegate encoder. The encode strategy also comes
 * from the delegate, so both decisions stay with one encoder.
 */
package newhome;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;

public class BitmapDrawableEncoder implements ResourceEncoder {

    public final BitmapPool bitmapPool;

    public final ResourceEncoder encoder;

    public BitmapDrawableEncoder(BitmapPool pool, ResourceEncoder encoder) {
        this.bitmapPool = pool;
        this.encoder = encoder;
    }

    @Override // newhome.ResourceEncoder
    public EncodeStrategy getEncodeStrategy(Options options) {
        return this.encoder.getEncodeStrategy(options);
    }

    @Override // newhome.ResourceEncoder
    public boolean encode(Object resource, File file, Options options) {
        return encodeDrawable((Resource) resource, file, options);
    }

    public boolean encodeDrawable(Resource resource, File file, Options options) {
        // resource.get() must return a BitmapDrawable or the cast fails. The new BitmapResource
        // carries the pool, so the bitmap can be returned to it when the resource is released.
        return this.encoder.encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), this.bitmapPool), file, options);
    }
}
