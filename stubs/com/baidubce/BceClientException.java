// Stand-in for the object-storage SDK's client error (com.baidubce.BceClientException).
package com.baidubce;

public class BceClientException extends RuntimeException {
    public BceClientException(String message) {
        super(message);
    }
}
