/*
 * Stateless static helpers for an Android app. They read the app version name, make a dash-free
 * random id, build a path under the files directory, check network connectivity, read a
 * gzip-compressed JSON file, and hex-encode bytes or their MD5 digest. md5 builds on toHex. The
 * only shared state is the DEBUG flag, read once when the class loads. Several helpers return a
 * fallback value instead of throwing: "unknown", false, or an empty JSONObject.
 */
package newhome;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FileUtils2 {
    /**
     * Evaluated once at class initialisation; here it only gates the exception handling branch in
     * isNetworkAvailable.
     */
    public static final boolean DEBUG = SdkProxy.isEnabled();

    /**
     * Returns "unknown" when context is null, when the package lookup throws
     * NameNotFoundException, or when the version name is null or empty.
     */
    public static String getAppVersionName(Context context) {
        String versionName;
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = null;
            }
        } else {
            versionName = null;
        }
        return TextUtils.isEmpty(versionName) ? "unknown" : versionName;
    }

    public static String randomUuid() {
        // The standard UUID text is 36 characters including four dashes, so the result is 32
        // lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getFilesPath(Context ctx) {
        // ctx must be non-null. The path is built as a string only, and the directory is not
        // created here.
        return ctx.getFilesDir() + File.separator + StorageConstants.FILES_SUBDIR;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm;
        boolean connected = false;
        // Only the application context is checked for null; a null context itself throws
        // NullPointerException.
        if (context.getApplicationContext() == null) {
            return false;
        }
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        cm = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        if (cm == null) {
            return false;
        }
        NetworkInfo info;
        try {
            // Any exception from the lookup is treated as having no active network.
            info = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            if (DEBUG) {
                Log.getStackTraceString(e);
            }
            info = null;
        }
        // A network that is still connecting counts as available, so a true result does not
        // promise that traffic can flow yet.
        if (info != null && info.isConnectedOrConnecting()) {
            connected = true;
        }
        return connected;
    }

    /**
     * Returns an empty JSONObject on a missing file, a read error or invalid JSON, so callers
     * cannot tell a failure from an empty document. All streams are closed on every path, and fis
     * and gis may still be null.
     */
    public static JSONObject readGzipJson(File file) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Decompressed bytes are copied in 4096-byte chunks into an in-memory buffer, so the whole
        // document is held in memory.
        byte[] buffer = new byte[4096];
        int bytes_read;
        GZIPInputStream gis = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            GzipHeaderInputStream gsis = new GzipHeaderInputStream(fis, 0);
            gis = new GZIPInputStream(gsis);
            // read returns -1 at end of stream; a zero-length read keeps the loop going.
            while ((bytes_read = gis.read(buffer, 0, buffer.length)) >= 0) {
                output.write(buffer, 0, bytes_read);
            }
            // ByteArrayOutputStream.toString() decodes with the platform default charset before
            // parsing.
            return new JSONObject(output.toString());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (JSONException e3) {
            e3.printStackTrace();
        } finally {
            CursorUtils.closeQuietly(output);
            CursorUtils.closeQuietly(gis);
            CursorUtils.closeQuietly(fis);
        }
        // Reached only after one of the three caught exceptions; other runtime exceptions
        // propagate to the caller.
        return new JSONObject();
    }

    /**
     * Each byte is masked to 0 to 255 and padded to two hex digits, and the splitter is appended
     * after every byte, the last included. Example: bytes 0x0A and 0xFF with ":" and toUpper give
     * "0A:FF:". An empty array gives "".
     */
    public static String toHex(byte[] data, String splitter, boolean toUpper) {
        StringBuilder sb = new StringBuilder();
        for (byte datum : data) {
            int num = datum & 255;
            String hexStr = Integer.toHexString(num);
            if (toUpper) {
                hexStr = hexStr.toUpperCase();
            }
            if (hexStr.length() == 1) {
                sb.append("0");
            }
            sb.append(hexStr).append(splitter);
        }
        return sb.toString();
    }

    /**
     * Returns the 16-byte digest as 32 hex characters with no separator. An unavailable MD5
     * algorithm surfaces as an unchecked RuntimeException rather than a checked exception.
     */
    public static String md5(byte[] data, boolean toUpper) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(data);
            return toHex(messageDigest.digest(), "", toUpper);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
