/*
 * Keeps one application Context in a static field shared by the whole process. init stores
 * context.getApplicationContext(), and getContext returns it or throws IllegalArgumentException if
 * init has not yet run, so init must come first; a later init replaces the stored value.
 */
package newhome;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * 保存 Pass SDK 使用的 applicationContext；调用 getContext() 前须先 init。
 */
public final class AndroidPassSdkContext {

    public static Context appContext;

    public static final AndroidPassSdkContext instance = new AndroidPassSdkContext();

    public static final int stable;

    static {
        stable = 8;
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        appContext = context.getApplicationContext();
    }

    public final Context getContext() {
        Context ctx = appContext;
        if (ctx == null) {
            throw new IllegalArgumentException("AndroidPassSdkContext must be initialized before using Pass SDK");
        }
        return ctx;
    }
}
