// Stand-in for the object-storage upload answer (com.baidubce.services.bos.model.PutObjectResponse).
package com.baidubce.services.bos.model;

/**
 * Holds a status code, ETag and callback body fixed at construction; no HTTP reply is parsed.
 */
public class PutObjectResponse {
    private final String eTag;
    private final String callbackBody;
    private final HttpResponse httpResponse;

    public PutObjectResponse(int statusCode, String eTag, String callbackBody) {
        this.httpResponse = new HttpResponse(statusCode);
        this.eTag = eTag;
        this.callbackBody = callbackBody;
    }

    public String getETag() {
        return eTag;
    }

    public String getServerCallbackReturnBody() {
        return callbackBody;
    }

    public HttpResponse getHttpResponse() {
        return httpResponse;
    }

    public static class HttpResponse {
        private final int statusCode;

        HttpResponse(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }
}
