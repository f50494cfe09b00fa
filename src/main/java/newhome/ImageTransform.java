/*
 * Glide Key that also transforms a RecyclableItem to a target width and height.
 */
package newhome;

import android.content.Context;

public interface ImageTransform extends com.bumptech.glide.load.Key {
    RecyclableItem transform(Context context, RecyclableItem recyclableItem, int width, int height);
}
