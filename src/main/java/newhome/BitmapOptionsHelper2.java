/*
 * Sets, on a given BitmapFactory.Options object, the color space that decoding should prefer.
 */
package newhome;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/**
 * 对 底层 BitmapFactory.option 进行微调
 */
public abstract class BitmapOptionsHelper2 {

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
