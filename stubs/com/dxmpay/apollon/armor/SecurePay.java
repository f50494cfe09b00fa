/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves
 * the SDK). Its native cipher and the server's public key are not rebuilt: values are sent Base64-encoded
 * (UTF-8) as the wallet base library's SafePay stores them, not encrypted.
 */
package com.dxmpay.apollon.armor;

import com.baidu.apollon.armor.SafePay;

import java.security.SecureRandom;

public class SecurePay {
    private static final SecurePay INSTANCE = new SecurePay();
    private String sessionKey;

    public static SecurePay getInstance() {
        return INSTANCE;
    }

    public String encrypt(String plain) {
        return SafePay.getInstance().localEncrypt1(plain);
    }

    public String encryptProxy(String plain) {
        return encrypt(plain);
    }

    /** The key of this process's session: 16 random bytes, made once, sent encoded. */
    public synchronized String getpwProxy() {
        if (sessionKey == null) {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            StringBuilder hex = new StringBuilder();
            for (byte b : key) {
                hex.append(String.format("%02x", b));
            }
            sessionKey = encrypt(hex.toString());
        }
        return sessionKey;
    }
}
