/* Stand-in for the number-verification SDK's SessionIdHasher (the number-verification SDK is served by no registry; missing from the first commit): a session id as the hex SHA-256 of its parts. */
package com.brinomex.verify;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SessionIdHasher {
    public static final SessionIdHasher instance = new SessionIdHasher();

    /** null when the digest is not available. */
    public String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
