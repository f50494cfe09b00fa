/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): whether the amount animation has been shown. */
package com.baidu.wallet.core.utils;

public class NumRunningUtils {
    public static boolean IS_ANIMATOR_SHOW;
}
