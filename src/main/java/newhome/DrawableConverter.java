/*
 * Converts between Android Drawable and Bitmap objects and the image wrappers CanvasDrawable,
 * BitmapImage and DrawableImage. toDrawable and wrapDrawable reuse the underlying Drawable or
 * Bitmap where the type allows. toBitmap picks a bitmap config, then renderToBitmap either returns
 * the existing bitmap or draws the image onto a new one. The $default variants fill in omitted
 * arguments from a bit mask.
 */
package newhome;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableConverter {
   public static final Drawable toDrawable(CanvasDrawable image, Resources resources) {
      Drawable result;
      // A wrapped Drawable is returned as it is, and a bitmap gets a BitmapDrawable that takes its
      // density from resources. Any other image is adapted through ImageDrawable.
      if (image instanceof coil3.DrawableImage) {
         result = ((coil3.DrawableImage)image).getDrawable();
      } else if (image instanceof BitmapImage) {
         Bitmap bitmap = ((BitmapImage)image).getBitmap();
         result = new BitmapDrawable(resources, bitmap);
      } else {
         result = new coil3.ImageDrawable(image);
      }

      return result;
   }

   public static final BitmapImage wrapBitmap(Bitmap bitmap, boolean shareOwnership) {
      return new BitmapImage(bitmap, shareOwnership);
   }

   // $FF: synthetic method
   public static BitmapImage wrapBitmap$default(Bitmap bitmap, boolean shareOwnership, int mask, Object marker) {
      // Bit 0 of mask means shareOwnership was omitted, so it defaults to true.
      if ((mask & 1) != 0) {
         shareOwnership = true;
      }

      return wrapBitmap(bitmap, shareOwnership);
   }

   public static final CanvasDrawable wrapDrawable(Drawable drawable) {
      // Mask 1 overrides the false argument, so a BitmapDrawable's bitmap is wrapped with
      // shareOwnership true. Any other drawable becomes a DrawableImage with false.
      return (CanvasDrawable)(drawable instanceof BitmapDrawable ? wrapBitmap$default(((BitmapDrawable)drawable).getBitmap(), false, 1, (Object)null) : new coil3.DrawableImage(drawable, false));
   }

   public static final Bitmap toBitmap(CanvasDrawable image, int width, int height) {
      // Keeps a wrapped bitmap's config. It falls back to ARGB_8888 when the image is not a bitmap
      // or its bitmap reports no config.
      Bitmap.Config config = image instanceof BitmapImage ? ((BitmapImage)image).getBitmap().getConfig() : null;
      config = config == null ? Bitmap.Config.ARGB_8888 : config;
      return renderToBitmap(image, width, height, config);
   }

   // $FF: synthetic method
   public static Bitmap toBitmap$default(CanvasDrawable image, int width, int height, int mask, Object marker) {
      // Bits 0 and 1 mark an omitted width and height, which then default to the image's own size.
      // Example: mask 3 renders at the image's full size.
      if ((mask & 1) != 0) {
         width = image.getWidth();
      }

      if ((mask & 2) != 0) {
         height = image.getHeight();
      }

      return toBitmap(image, width, height);
   }

   // reuses the wrapped bitmap when it already matches, otherwise draws into a new one
   public static final Bitmap renderToBitmap(CanvasDrawable image, int width, int height, Bitmap.Config config) {
      // Example: a 100x100 ARGB_8888 BitmapImage asked for 100x100 ARGB_8888 returns the same
      // bitmap object, so changes to the result also change the wrapped image. A request for 50x50
      // draws into a new bitmap.
      if (image instanceof BitmapImage && ((BitmapImage)image).getBitmap().getWidth() == width && ((BitmapImage)image).getBitmap().getHeight() == height && ((BitmapImage)image).getBitmap().getConfig() == config) {
         return ((BitmapImage)image).getBitmap();
      } else {
         Bitmap bitmap = Bitmap.createBitmap(width, height, config);
         image.draw(new Canvas(bitmap));
         return bitmap;
      }
   }
}
