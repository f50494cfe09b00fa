/* Stand-in for the number-verification SDK's AppRegistrar (the number-verification SDK is served by no registry; missing from the first commit): registration with the SDK's server, which is not rebuilt. */
package com.brinomex.verify;

import android.content.Context;

public class AppRegistrar {
    public static void registerAsync(Context context) {
        MtLog.verbose("AppRegistrar", "no registration server");
    }
}
