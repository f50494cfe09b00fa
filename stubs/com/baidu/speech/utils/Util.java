// Stand-in for the speech SDK's general helpers (com.baidu.speech.utils.Util): files, byte arrays,
// PCM interleaving and debug audio dumps.
package com.baidu.speech.utils;

import android.app.Application;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

public class Util {
    /** The application, read from the running ActivityThread. */
    public static Application getApp() {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Object current = thread.getMethod("currentActivityThread").invoke(null);
            return (Application) thread.getMethod("getApplication").invoke(current);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Creates the SDK's debug folder. */
    public static void mkDir() {
        String path = ConfigUtil.getDebugPath();
        if (path != null && !path.isEmpty()) {
            createDir(path);
        }
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /** Interleaves two mono 16-bit PCM buffers into one stereo buffer (left from the first). */
    public static byte[] interleaveAudio(byte[] left, byte[] right) {
        int samples = Math.min(left.length, right.length) / 2;
        byte[] out = new byte[samples * 4];
        for (int i = 0; i < samples; i++) {
            out[i * 4] = left[i * 2];
            out[i * 4 + 1] = left[i * 2 + 1];
            out[i * 4 + 2] = right[i * 2];
            out[i * 4 + 3] = right[i * 2 + 1];
        }
        return out;
    }

    public static String arrayToString(float[] values) {
        return Arrays.toString(values);
    }

    /** Appends the bytes to dir/name, creating the folder when missing. */
    public static void saveDebugAudio(byte[] data, String dir, String name) {
        if (data == null || dir == null || !createDir(dir)) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name), true)) {
            out.write(data);
        } catch (IOException e) {
            LogUtil.printVoiceLog("Util", e);
        }
    }

    /** Copies src to dest unless dest already has the same MD5; true when dest ends up equal to src. */
    public static boolean CheckMD5AndCopyFile(String src, String dest) {
        File from = new File(src);
        File to = new File(dest);
        if (!from.isFile()) {
            return false;
        }
        String srcMd5 = md5(from);
        if (srcMd5 != null && to.isFile() && srcMd5.equals(md5(to))) {
            return true;
        }
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            return false;
        }
        return srcMd5 != null && srcMd5.equals(md5(to));
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                digest.update(buffer, 0, count);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static void closeSilent(Closeable closeable) {
        closeSlient(closeable);
    }

    public static void closeSlient(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // closing quietly
            }
        }
    }
}
