/* Stand-in for the number-verification SDK's BackgroundExecutor (the number-verification SDK is served by no registry; missing from the first commit): one worker thread for the SDK's background work. */
package com.brinomex.verify;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static ExecutorService executor() {
        return EXECUTOR;
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
