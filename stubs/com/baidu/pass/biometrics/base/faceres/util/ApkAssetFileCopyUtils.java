/*
 * Stand-in for the face SDK's ApkAssetFileCopyUtils (served by no registry): unpacks a face
 * package (an APK) into the face resource folder: its assets/ into "assets", and the native
 * libraries of this device's first ABI into "so".
 */
package com.baidu.pass.biometrics.base.faceres.util;

import android.content.Context;
import android.os.Build;

import com.baidu.pass.biometrics.base.faceres.PassFaceResManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkAssetFileCopyUtils {
    public static boolean copyFaceResFileFromApk(Context context, String apkFilePath) throws IOException {
        File root = new File(PassFaceResManager.getPassFaceResDirPath(context));
        String libPrefix = "lib/" + Build.SUPPORTED_ABIS[0] + "/";
        int copied = 0;
        try (ZipFile zip = new ZipFile(apkFilePath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                File dest;
                if (name.startsWith("assets/")) {
                    dest = new File(root, name);
                } else if (name.startsWith(libPrefix)) {
                    dest = new File(new File(root, "so"), name.substring(libPrefix.length()));
                } else {
                    continue;
                }
                if (entry.isDirectory() || !dest.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                    continue;
                }
                File parent = dest.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    return false;
                }
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                copied++;
            }
        }
        return copied > 0;
    }
}
