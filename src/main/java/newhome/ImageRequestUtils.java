/*
 * One helper that rejects a null coil3 Image receiver and then converts it through
 * ImagePreviewModelKt.asImage.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageRequestUtils {
   public static final coil3.Image normalizeImage(coil3.Image $this$normalizeImage) {
      Intrinsics.checkNotNullParameter($this$normalizeImage, "<this>");
      return ImagePreviewModelKt.asImage($this$normalizeImage);
   }
}
