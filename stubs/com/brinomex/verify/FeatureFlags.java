/*
 * Stand-in for the number-verification SDK's FeatureFlags (the number-verification SDK is served by no registry; missing from the first commit): the switches its config server
 * turns on for device-info fields and reports. There is no config server, so all stay off.
 */
package com.brinomex.verify;

public class FeatureFlags {
    public static boolean isEnabled(int flag) {
        return false;
    }
}
