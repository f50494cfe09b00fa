/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): random keys. */
package com.dalvolor.lite.facerecognize.util;

import java.security.SecureRandom;

public class DXMRandomUtils {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** length letters and digits, drawn at random. */
    public static String getRandomString(int length) {
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            out.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return out.toString();
    }
}
