/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): prepares a payment password for
 * sending. The wallet's password cipher is not rebuilt: the password is sent as the hex SHA-256 of
 * the seed and the password, with a fresh random seed per request. */
package com.baidu.wallet.base.controllers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class PasswordController {
    public static String getSeed() {
        byte[] seed = new byte[16];
        new SecureRandom().nextBytes(seed);
        return hex(seed);
    }

    public static String handlePwd(String password, String seed) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return hex(digest.digest((seed + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
