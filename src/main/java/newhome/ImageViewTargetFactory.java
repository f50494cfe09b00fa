package newhome;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A factory class that produces the correct view target for a given resource type. */
public class ImageViewTargetFactory {
  /**
   * Bitmap is matched exactly, while any Drawable subclass gets a drawable target. Every other
   * resource class throws IllegalArgumentException.
   */
  public BaseViewTarget buildTarget(ImageView view, Class clazz) {
    if (Bitmap.class.equals(clazz)) {
      return new BitmapImageViewTarget(view);
    } else if (Drawable.class.isAssignableFrom(clazz)) {
      return new DrawableImageTarget(view);
    } else {
      throw new IllegalArgumentException(
          "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
  }
}
