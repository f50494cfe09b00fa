/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): device facts, one with the wallet base library's. */
package com.dxmpay.apollon.utils;

import android.os.Build;

public class PhoneUtils extends com.baidu.apollon.utils.PhoneUtils {
    /** The device's preferred ABI, e.g. "arm64-v8a". */
    public static String getCpuAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }
}
