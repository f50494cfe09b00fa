// Stand-in for the object-storage SDK's key pair (com.baidubce.auth.DefaultBceCredentials).
package com.baidubce.auth;

public class DefaultBceCredentials {
    private final String accessKeyId;
    private final String secretKey;

    public DefaultBceCredentials(String accessKeyId, String secretKey) {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
    }
}
