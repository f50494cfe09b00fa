/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the SDK's switches, one with the wallet SDK's. */
package com.dxmpay.wallet.core.beans;

public class BeanConstants extends com.baidu.wallet.core.beans.BeanConstants {
    /** Whether pages slide in and out. */
    public static boolean needActAnimation = true;
}
