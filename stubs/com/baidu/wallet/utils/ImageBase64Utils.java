/*
 * Stand-in for the wallet SDK's image-to-Base64 helper (no registry serves the SDK): the picture at
 * a path is decoded, scaled so its longer side is at most the given size, JPEG-encoded and handed
 * to the listener as Base64 text; a picture that can't be read gives "".
 */
package com.baidu.wallet.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class ImageBase64Utils {
    private static final ImageBase64Utils INSTANCE = new ImageBase64Utils();

    public interface ImageBase64Listener {
        void onBase64Result(String base64);
    }

    public static ImageBase64Utils getInstance() {
        return INSTANCE;
    }

    public void getImageBase64(String path, int maxSide, ImageBase64Listener listener) {
        listener.onBase64Result(encode(path, maxSide));
    }

    private static String encode(String path, int maxSide) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return "";
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSide > 0 && longer > maxSide) {
            float scale = (float) maxSide / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
