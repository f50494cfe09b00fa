/*
 * Writes a chosen bitmap config into the outConfig field of a BitmapFactory.Options object.
 */
package newhome;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapOptionsConfigurer {
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }
}
