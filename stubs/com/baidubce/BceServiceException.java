// Stand-in for the object-storage SDK's service error (com.baidubce.BceServiceException): the error
// the storage server answered with.
package com.baidubce;

public class BceServiceException extends BceClientException {
    private final int statusCode;
    private final String errorCode;
    private final String errorType;
    private final String requestId;

    public BceServiceException(String message, int statusCode, String errorCode, String errorType, String requestId) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.requestId = requestId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getRequestId() {
        return requestId;
    }
}
