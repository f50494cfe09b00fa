/* Stand-in for the number-verification SDK's RequestTimer (the number-verification SDK is served by no registry; missing from the first commit): time since a request began. */
package com.brinomex.verify;

import android.os.SystemClock;

public class RequestTimer {
    private final long start = SystemClock.elapsedRealtime();

    public long elapsedMillis() {
        return SystemClock.elapsedRealtime() - start;
    }
}
