/* Stand-in for the number-verification SDK's HttpConstants (the number-verification SDK is served by no registry; missing from the first commit). */
package com.brinomex.verify;

public class HttpConstants {
    public static final String HEADER_UTF_8 = "UTF-8";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String CONTENT_TYPE_OCTET_STREAM = "application/octet-stream";
}
