/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): names the device on an upload request and keeps its connection open. */
package com.dxmpay.wallet.core.beans;

import android.content.Context;

import com.baidu.apollon.restnet.rest.RestHttpRequest;

public class CometHttpRequestInterceptor extends EbpayHttpRequestInterceptor {
    @Override
    public void intercept(Context context, RestHttpRequest request) {
        super.intercept(context, request);
        request.getHeaders().set("Connection", "keep-alive");
    }
}
