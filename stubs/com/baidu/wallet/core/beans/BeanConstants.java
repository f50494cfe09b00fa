/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): wallet constants. */
package com.baidu.wallet.core.beans;

public class BeanConstants {
    public static String CHANNEL_ID = "";
    public static final int BEAN_ID_GET_FP = 49155;
}
