/* Stand-in for the number-verification SDK's AdvertisingIdReader (the number-verification SDK is served by no registry; missing from the first commit): the advertising id needs Google Play services, which the app does not use, so it is "". */
package com.brinomex.verify;

public class AdvertisingIdReader {
    public static String fetchAdvertisingId() {
        return "";
    }
}
