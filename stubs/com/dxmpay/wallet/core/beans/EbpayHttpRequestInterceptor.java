/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): names the device (its CUID) on a wallet request. */
package com.dxmpay.wallet.core.beans;

import android.content.Context;

import com.baidu.apollon.restnet.rest.RestHttpRequest;
import com.dxmpay.apollon.restnet.rest.RestHttpRequestInterceptor;
import com.dxmpay.apollon.utils.PhoneUtils;

public class EbpayHttpRequestInterceptor implements RestHttpRequestInterceptor {
    @Override
    public void intercept(Context context, RestHttpRequest request) {
        if (context != null) {
            request.getHeaders().set("cuid", PhoneUtils.getCUID(context));
        }
    }
}
