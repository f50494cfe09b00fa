// Stand-in for the object-storage client settings (com.baidubce.services.bos.BosClientConfiguration).
package com.baidubce.services.bos;

import com.baidubce.Protocol;
import com.baidubce.auth.DefaultBceCredentials;

/**
 * Only stored: this stub's BosClient never connects, reading just endpoint for its error.
 */
public class BosClientConfiguration {
    Protocol protocol = Protocol.HTTPS;
    DefaultBceCredentials credentials;
    String endpoint;
    int connectionTimeoutMs;
    int socketTimeoutMs;

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public void setCredentials(DefaultBceCredentials credentials) {
        this.credentials = credentials;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setConnectionTimeoutInMillis(int timeoutMs) {
        this.connectionTimeoutMs = timeoutMs;
    }

    public void setSocketTimeoutInMillis(int timeoutMs) {
        this.socketTimeoutMs = timeoutMs;
    }
}
