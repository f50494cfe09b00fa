/*
 * Stand-in for the wallet SDK's image-to-Base64 helper (no registry serves the SDK): the picture at
 * a path (or a content Uri) is decoded, scaled so its longer side is at most the given size, JPEG-encoded and handed
 * to the listener as Base64 text; a picture that can't be read gives "".
 */
package com.baidu.wallet.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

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

    public void getImageBase64(Context context, Uri uri, int maxSide, ImageBase64Listener listener) {
        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // unreadable: answered with ""
        }
        listener.onBase64Result(encode(bitmap, maxSide));
    }

    private static String encode(String path, int maxSide) {
        return encode(path == null ? null : BitmapFactory.decodeFile(path), maxSide);
    }

    private static String encode(Bitmap bitmap, int maxSide) {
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
