/*
 * Stand-in for the Alipay SDK's helper of this obfuscated name (no registry serves it under this
 * name): j(n) gives a random key of n letters and digits.
 */
package com.alipay.sdk.m.u;

import java.security.SecureRandom;

public class a {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String j(int length) {
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            out.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return out.toString();
    }
}
