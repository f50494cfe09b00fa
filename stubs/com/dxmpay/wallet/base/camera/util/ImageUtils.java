/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): bitmap transforms. */
package com.dxmpay.wallet.base.camera.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageUtils {
    /** The bitmap turned by degrees and mirrored left to right (a front camera frame as seen). */
    public static Bitmap rotateAReversalBitmap(int degrees, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
