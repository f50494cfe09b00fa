// Stand-in for the Xiaohongshu share SDK's file and digest helpers.
package com.xingin.xhssharesdk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class XhsShareSdkTools {
    private XhsShareSdkTools() {
    }

    /** Deletes {@code file}; a folder with its contents when {@code deleteSelfOnlyIfEmpty} is false, else only when empty. */
    public static boolean deleteFile(File file, boolean deleteSelfOnlyIfEmpty) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null && !deleteSelfOnlyIfEmpty) {
            for (File child : children) {
                deleteFile(child, false);
            }
        }
        return file.delete();
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of {@code text}. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
