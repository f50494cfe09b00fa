/*
 * Builds paths for video files in the app's private "dv" directory and deletes files by path. The
 * string deleteFile screens out null or empty paths, treats a missing file as already deleted,
 * then hands off to the File overload.
 */
package com.dalvolor.lite.facerecognize.util;

import android.content.Context;

import java.io.File;

public class DXMFileUtils {

    public static final String TAG = "DXMFileUtils";

    public static final String SAPI_BIO_LIVENESS_VIDEO_FILENAME = "liveness_video.mp4";

    /*
     * 获取录制的录像文件绝对路径
     */
    public static String getRecordPass(Context context) {
        return getFolderPath(context) + File.separator + SAPI_BIO_LIVENESS_VIDEO_FILENAME;
    }

    /**
     * 获取私有目录 "dv" 的绝对路径
     */
    public static String getFolderPath(Context context) {
        // getDir creates the directory if it is absent.
        File dir = context.getDir("dv", Context.MODE_PRIVATE);
        String path = dir.getAbsolutePath();
        return path;
    }

    public static String getLivenessActionVideoFilePath(Context context) {
        // Same "dv" directory as getFolderPath, but a different file name from getRecordPass.
        return context.getDir("dv", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + "lav.mp4";
    }

    public static boolean isNullOrEmptyWithoutTrim(String string) {
        // A whitespace-only string such as " " counts as non-empty.
        if (string == null || "".equals(string)) {
            return true;
        }
        return false;
    }

    public static boolean deleteFile(String path) {

        if (isNullOrEmptyWithoutTrim(path)) {
            return false;
        }
        // A missing file counts as success, so deleting the same path twice returns true both
        // times.
        if (!isFileExist(path)) {
            return true;
        }
        return deleteFile(new File(path));

    }

    public static boolean isFileExist(String path) {

        if (path == null) {
            return false;
        }

        File file = new File(path);
        return file.exists();
    }

    public static boolean deleteFile(File file) {
        try {
            // Any exception thrown during deletion is reported as false rather than propagated.
            return file.delete();
        } catch (Exception e) {
            return false;
        }
    }

}
