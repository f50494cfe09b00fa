/*
 * Stores the Application in two holders and sets the runtime flags once per process, guarded by
 * the volatile initialized flag. init is the usual entry point and always passes false for debug.
 * initInternal does the work and can be called directly with a debug flag.
 */
package newhome;

import android.app.Application;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppInitKt {
    public static volatile boolean initialized;

    /*
     * 初始化 Application Context 与基础参数。
     *
     * @param application 应用 Application
     */
    public static final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        if (initialized) {
            return;
        }

        initInternal(application, false);
    }

    /*
     * 内部初始化实现。
     *
     * @param application 应用 Application
     */
    public static final void initInternal(Application application, boolean isDebug) {
        Object result;
        Intrinsics.checkNotNullParameter(application, "application");
        // Rechecked here because initInternal is public and can be reached without going through
        // init.
        if (initialized) {
            return;
        }
        try {
            Result.Companion companion = Result.Companion;
            ApplicationHolder.setApplication(application);
            AppContextHolder4.setApplication(application);
            // isDebug goes in the third position and the other three flags are fixed at false.
            RuntimeConfig.setFlags(false, false, isDebug, false);
            // Set only after both holders and the flags are set, so an exception above leaves it
            // false and a later call tries again.
            initialized = true;
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(e);
        }
    }
}
