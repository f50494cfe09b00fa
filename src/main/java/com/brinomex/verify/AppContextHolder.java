/*
 * Keeps one process-wide application Context in an atomic reference. The first call to
 * getOrCacheContext with a non-null Context stores that Context's application context, and later
 * calls return the stored value. getAppContext only reads the stored value.
 */
package com.brinomex.verify;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds and caches application context for SDK usage.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    private static final AtomicReference<Context> contextRef = new AtomicReference<>();

    private AppContextHolder() {}

    public final Context getAppContext() {
        // Passing null never fills the cache, so this returns null until some caller has supplied
        // a Context.
        return getOrCacheContext(null);
    }

    public final Context getOrCacheContext(Context context) {
        Context cached = contextRef.get();
        if (cached == null && context != null) {
            Context appContext = null;
            try {
                appContext = context.getApplicationContext();
            } catch (Throwable ignore) {
            }
            // If getApplicationContext throws, null is stored and returned, so the cache stays
            // empty and a later call with a Context tries again.
            contextRef.set(appContext);
            return appContext;
        }
        return cached;
    }
}
