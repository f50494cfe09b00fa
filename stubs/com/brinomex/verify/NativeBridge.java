/* Stand-in for the number-verification SDK's NativeBridge (the number-verification SDK is served by no registry; missing from the first commit): its native cipher library is not in the app, so nothing is encrypted (null) and no request goes out. */
package com.brinomex.verify;

public class NativeBridge {
    public static byte[] encrypt(String plain) {
        return null;
    }
}
