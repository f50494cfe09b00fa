/* Stand-in for the number-verification SDK's HttpStatusCodes (the number-verification SDK is served by no registry; missing from the first commit). */
package com.brinomex.verify;

public class HttpStatusCodes {
    public static boolean isSuccess(int code) {
        return code >= 200 && code < 300;
    }

    /** Server errors and 408/429 are worth another try. */
    public static boolean isRetryable(int code) {
        return code == 408 || code == 429 || (code >= 500 && code < 600);
    }
}
