/* Stand-in for the number-verification SDK's BuildConfig (the number-verification SDK is served by no registry; missing from the first commit). */
package com.brinomex.verify;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
