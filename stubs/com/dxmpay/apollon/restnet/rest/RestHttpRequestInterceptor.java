/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): adds to a request before it is sent, one with the wallet base library's. */
package com.dxmpay.apollon.restnet.rest;

public interface RestHttpRequestInterceptor extends com.baidu.apollon.restnet.rest.RestHttpRequestInterceptor {
}
