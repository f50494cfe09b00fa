/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it). */
package com.baidu.apollon.utils;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
