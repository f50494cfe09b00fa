/*
 * Runs the app's start-up work, once per successful attempt: perform waits for AppContextHolder to
 * hold an Application, then runs the base init and, by the current process name, either the skip
 * path or the core, extras, hooks and finish steps. A thrown failure clears started so a later
 * call retries.
 */
package newhome;

import android.app.Application;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.Unit;

public final class AppInitAction implements ActionCallback {
    public volatile boolean started;
    public final boolean enabled;

    public AppInitAction() {
        enabled = true;
    }

    @Override
    public void perform() {
        if (started) {
            return;
        }

        Application app = AppContextHolder.INSTANCE.getApplication();
        if (app == null) {
            return;
        }

        // Set before the steps run, so a perform call arriving meanwhile returns at the first
        // check.
        started = true;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            AppInitKt.init(app);

            String processName = ProcessUtils.getProcessName();
            if (AppInitSteps.shouldSkipInit(processName)) {
                AppInitSteps.skipInit();
            } else {
                AppInitSteps.initCore(app);
                AppInitSteps.initExtras(app);
                AppInitHooks.INSTANCE.install(app);
                AppInitSteps.finishInit();
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }

        // Allow another attempt if initialization failed
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
            started = false;
        }
    }
}
