package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageRequestUtils {
   /**
    * Passes the receiver straight to asImage and returns that result.
    */
   public static final coil3.a.a_2 normalizeImage(coil3.a.a_2 $this$normalizeImage) {
      Intrinsics.checkNotNullParameter($this$normalizeImage, "<this>");
      return ImagePreviewModelKt.asImage($this$normalizeImage);
   }
}
