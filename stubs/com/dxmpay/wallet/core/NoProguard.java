/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the keep marker, one with the wallet SDK's. */
package com.dxmpay.wallet.core;

public interface NoProguard extends com.baidu.wallet.core.NoProguard {
}
