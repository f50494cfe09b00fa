/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): Base64 text of bytes. */
package com.dxmpay.apollon.utils.support;

public class Base64 {
    public static String encodeBytes(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
