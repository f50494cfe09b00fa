package newhome;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Options;

public final class BitmapResourceTransformer implements ResourceTransformer
{
    @Override
    public RecyclableItem decode(final Object source, final int n, final int n2, final Options decodeOptions) {
        return this.wrapBitmap((Bitmap) source, n, n2, decodeOptions);
    }

    @Override
    public boolean handles(final Object source, final Options decodeOptions) {
        // Always true, so this transformer accepts every source passed to it.
        return this.isAvailable((Bitmap) source, decodeOptions);
    }

    public RecyclableItem wrapBitmap(final Bitmap bitmap, final int n, final int n2, final Options decodeOptions) {
        return new BitmapResource(bitmap);
    }

    public boolean isAvailable(final Bitmap bitmap, final Options decodeOptions) {
        return true;
    }

    public static final class BitmapResource implements RecyclableItem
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
        public Class getItemClass() {
            return Bitmap.class;
        }

        @Override
        public int getSize() {
            return BitmapUtils.getBitmapByteSize(this.bitmap);
        }

        @Override
        public void recycle() {
        }
    }
}
