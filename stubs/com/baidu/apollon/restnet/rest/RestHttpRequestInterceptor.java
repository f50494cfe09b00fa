/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it): adds to a request before it is sent. */
package com.baidu.apollon.restnet.rest;

import android.content.Context;

public interface RestHttpRequestInterceptor {
    void intercept(Context context, RestHttpRequest request);
}
