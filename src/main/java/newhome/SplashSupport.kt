package newhome

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/** The splash screen's state: ready once the minimum splash time has passed. */
data class SplashUiState(val ready: Boolean = false) {
    fun withReady(ready: Boolean): SplashUiState = copy(ready = ready)
}

/**
 * The splash is shown once per process: AppNavHost marks it shown on first use and finished when
 * it has navigated on to home, so a later host (or a repeated splash callback) skips it.
 */
object SplashSession {
    @Volatile
    private var shown = false

    @Volatile
    private var finished = false

    fun hasShown(): Boolean = shown

    fun markShown() {
        shown = true
    }

    fun isFinished(): Boolean = finished

    fun markFinished() {
        finished = true
    }
}

/** Leaves the app after the user rejected the privacy policy: closes its tasks and ends the process. */
object AppExit {
    fun exit() {
        val context = AppContextHolder.context
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        activityManager?.appTasks?.forEach { it.finishAndRemoveTask() }
        Process.killProcess(Process.myPid())
    }
}
