/*
 * Loads one fixed triangle drawable and optionally tints it with a color resource.
 */
package newhome;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public abstract class TriangleDrawables {
   /**
    * Returns null for a null context or a missing drawable; a colorRes of 0 skips tinting.
    */
   public static Drawable createTintedTriangle(Context context, int colorRes) {
      if (context == null) {
         return null;
      } else {
         context = context.getApplicationContext();
         Drawable drawable = ContextCompat.getDrawable(context, DrawableRes3.bg_triangle_right_white);
         if (drawable == null) {
            return null;
         } else {
            // mutate() stops the color filter from altering other users of the same resource.
            drawable.mutate();
            if (colorRes != 0) {
               drawable.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP);
            }

            return drawable;
         }
      }
   }
}
