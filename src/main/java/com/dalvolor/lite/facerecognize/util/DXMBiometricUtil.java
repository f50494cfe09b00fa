/*
 * Compresses bitmaps to JPEG bytes under a size limit, and writes JPEG bytes to a timestamped file
 * under the public Pictures directory.
 */
package com.dalvolor.lite.facerecognize.util;

import android.graphics.Bitmap;
import android.os.Environment;

import com.dxmpay.wallet.core.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DXMBiometricUtil {

    /**
     * Fallback size limit in KB when the caller passes zero or a negative limit.
     */
    public final static int COMPRESS_QUALITY_SIZE = 30;

    public static byte[] compressBitmap(Bitmap bitmap,int maxSize) {
        if (bitmap == null) {
            return new byte[0];
        }

        if (maxSize <= 0) { // 异常策略兜底
            maxSize = COMPRESS_QUALITY_SIZE;
        }

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // Tries quality 90 first, then 85, 80 and so on down to 0, stopping at the first result
        // within the limit. Sizes use whole KB, so with a limit of 30 a 31,000-byte result (30 KB)
        // is accepted. If quality 0 is still too large, that result is returned.
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
        // 质量不能降到0以下
        while (outStream.toByteArray().length / 1024 > maxSize && quality >= 5) {
            outStream.reset();
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
        }
        return outStream.toByteArray();
    }

    /**
     * Errors are logged and not rethrown, so callers cannot tell whether the file was written.
     */
    public static void saveCompressBitmap(ByteArrayOutputStream tmpByteArrayOutputStream) {
        String filedir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        File filedir2 = new File(filedir, "AAAA-WL-Test");

        // File.delete() removes only an empty directory; if it fails, mkdir() returns false and
        // files from earlier calls remain.
        if (filedir2.exists()) {
            filedir2.delete();
        }
        filedir2.mkdir();
        File filez = new File(filedir2, "test" + System.currentTimeMillis() + "-1111.jpg");

        // The millisecond timestamp in the name keeps files from separate calls distinct, and
        // try-with-resources closes the stream.
        try (FileOutputStream fileOutputStream = new FileOutputStream(filez)) {
            fileOutputStream.write(tmpByteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            LogUtil.e("DXMBiometricUtil", e.getMessage(), e);
        } catch (IOException e) {
            LogUtil.e("DXMBiometricUtil", e.getMessage(), e);
        }
    }
}
