// Stand-in for the speech SDK's Base64 helper (com.baidu.speech.utils.Base64), over android.util.Base64.
package com.baidu.speech.utils;

import java.io.UnsupportedEncodingException;

public class Base64 {
    public static byte[] decode(byte[] data) {
        return android.util.Base64.decode(data, android.util.Base64.NO_WRAP);
    }

    public static String encode(byte[] data, String charset) throws UnsupportedEncodingException {
        return new String(android.util.Base64.encode(data, android.util.Base64.NO_WRAP), charset);
    }
}
