/*
 * Chooses the Glide view target that can show a given resource class in an ImageView.
 */
package newhome;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

/** A factory class that produces the correct view target for a given resource type. */
public class ImageViewTargetFactory {
  /**
   * Bitmap has to match exactly, while any Drawable subclass is accepted; any other class, such as
   * a byte array, throws IllegalArgumentException.
   */
  public ViewTarget buildTarget(ImageView view, Class clazz) {
    if (Bitmap.class.equals(clazz)) {
      return new BitmapImageViewTarget(view);
    } else if (Drawable.class.isAssignableFrom(clazz)) {
      return new DrawableImageViewTarget(view);
    } else {
      throw new IllegalArgumentException(
          "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
  }
}
