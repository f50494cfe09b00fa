/*
 * Request interceptor that adds a session id header and a 1-or-0 header telling whether the domain
 * came from configuration.
 */
package newhome;

import android.content.Context;

import com.baidu.apollon.restnet.rest.RestHttpRequest;
import com.baidu.apollon.restnet.rest.RestHttpRequestInterceptor;
import com.baidu.wallet.utils.Identifier;

public class SessionHeaderInterceptor implements RestHttpRequestInterceptor {
    /**
     * Written out as "1" when true and "0" when false.
     */
    public boolean domainFromConfig;

    public SessionHeaderInterceptor(boolean domainFromConfig) {
        this.domainFromConfig = domainFromConfig;
    }

    @Override // com.baidu.apollon.restnet.rest.RestHttpRequestInterceptor
    public void intercept(Context context, RestHttpRequest request) {
        // A null request, or one whose headers are null, passes through unchanged.
        if (request != null && request.getHeaders() != null) {
            request.getHeaders().set("X-Requested-Session-ID", Identifier.sessionID());
            request.getHeaders().set("X-Domain-From-Config", this.domainFromConfig ? "1" : "0");
        }
    }
}
