/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): activity helpers, one with the wallet SDK's. */
package com.dxmpay.wallet.core.utils;

public class BaiduWalletUtils extends com.baidu.wallet.core.utils.BaiduWalletUtils {
}
