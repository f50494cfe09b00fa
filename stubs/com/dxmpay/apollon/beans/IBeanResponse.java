/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): a parsed server reply, one with the wallet base library's. */
package com.dxmpay.apollon.beans;

public interface IBeanResponse extends com.baidu.apollon.beans.IBeanResponse {
}
