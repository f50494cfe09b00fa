/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): double-click guard and input checks, one with the wallet base library's. */
package com.dxmpay.apollon.utils;

public class CheckUtils extends com.baidu.apollon.utils.CheckUtils {
    /** An 11-digit mainland mobile number (spaces ignored). */
    public static boolean isMobileAvailable(String phone) {
        return phone != null && phone.replace(" ", "").matches("1\\d{10}");
    }
}
