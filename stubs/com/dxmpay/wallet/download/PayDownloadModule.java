/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): downloads a module's file, checks its
 * MD5 and (a ".zip") unpacks it into <app dir>/<module>/<md5>/, then records the MD5. Statuses: 1
 * started, 0 done, 2 download failed, 3 MD5 mismatch or unpack failed. */
package com.dxmpay.wallet.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class PayDownloadModule {
    public interface PayDownloadCallBack {
        void onDownloadStatus(String name, int status);
    }

    private final Context context;
    private final String name;
    private PayDownloadCallBack callBack;

    public PayDownloadModule(Context context, String name) {
        this.context = context.getApplicationContext();
        this.name = name;
    }

    public void setPayDownloadCallBack(PayDownloadCallBack callBack) {
        this.callBack = callBack;
    }

    public void download(final String url, final String md5, final String suffix) {
        report(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(context.getCacheDir(), name + suffix);
                try {
                    fetch(url, file);
                } catch (IOException e) {
                    file.delete();
                    report(2);
                    return;
                }
                try {
                    String actual = md5Of(file);
                    if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(actual)) {
                        report(3);
                        return;
                    }
                    File dir = new File(context.getDir(name, Context.MODE_PRIVATE), actual);
                    if (".zip".equalsIgnoreCase(suffix)) {
                        unzip(file, dir);
                    } else {
                        dir.mkdirs();
                        copy(new FileInputStream(file), new FileOutputStream(new File(dir, name + suffix)));
                    }
                    PayDownloadCache.setDownloadFileMd5Value(context, name, actual);
                    report(0);
                } catch (IOException e) {
                    report(3);
                } finally {
                    file.delete();
                }
            }
        }, "PayDownload-" + name).start();
    }

    /** Forgets the recorded MD5 and deletes the module's files. */
    public void resetMD5AndDeleteDownloadFiles(Context context) {
        PayDownloadCache.setDownloadFileMd5Value(context, name, "");
        delete(context.getDir(name, Context.MODE_PRIVATE), false);
    }

    private void report(final int status) {
        final PayDownloadCallBack target = callBack;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onDownloadStatus(name, status);
                }
            });
        }
    }

    private static void fetch(String url, File to) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            copy(connection.getInputStream(), new FileOutputStream(to));
        } finally {
            connection.disconnect();
        }
    }

    private static void unzip(File zip, File dir) throws IOException {
        String root = dir.getCanonicalPath() + File.separator;
        ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
        try {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside the module: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                OutputStream os = new FileOutputStream(out);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    os.write(buffer, 0, n);
                }
                os.close();
            }
        } finally {
            in.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    private static String md5Of(File file) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, n);
            }
            in.close();
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
