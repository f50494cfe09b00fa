/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): the keep marker, one with the wallet base library's. */
package com.dxmpay.apollon;

public interface NoProguard extends com.baidu.apollon.NoProguard {
}
