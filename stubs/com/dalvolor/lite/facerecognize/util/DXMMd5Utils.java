/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the MD5 of a stream, as hex. */
package com.dalvolor.lite.facerecognize.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DXMMd5Utils {
    /** The hex MD5 of what the stream holds (closed here), or "" when it can't be read. */
    public static String getMd5FromInputStream(InputStream in) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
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
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
