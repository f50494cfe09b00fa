/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): the answer of a bean request, one with the wallet base library's. */
package com.dxmpay.apollon.beans;

public interface IBeanResponseCallback extends com.baidu.apollon.beans.IBeanResponseCallback {
}
