/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it). The
 * native cipher is not rebuilt: local values are stored Base64-encoded (UTF-8), not encrypted.
 */
package com.baidu.apollon.armor;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class SafePay {
    private static final SafePay INSTANCE = new SafePay();

    public static SafePay getInstance() {
        return INSTANCE;
    }

    public String localEncrypt1(String plain) {
        if (plain == null) {
            return null;
        }
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Returns "" for a value that isn't one localEncrypt1 wrote. */
    public String localDecrypt1(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
