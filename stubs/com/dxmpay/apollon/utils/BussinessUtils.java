/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK), one with the wallet base library's. */
package com.dxmpay.apollon.utils;

public class BussinessUtils extends com.baidu.apollon.utils.BussinessUtils {
}
