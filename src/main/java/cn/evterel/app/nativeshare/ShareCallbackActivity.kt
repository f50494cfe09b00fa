/*
 * Runs one share attempt as a short-lived activity: onCreate claims a ShareCallbackEntry by the id
 * in its intent, runs the entry's start block with this activity and reports a single
 * NativeShareResult to the entry's result callback. complete is the single exit, and its completed
 * flag turns later calls and onDestroy into no-ops, so only the first result counts. SDK replies
 * arrive through sdkResult and sdkNewIntent, while timeouts report UNKNOWN when no reply comes.
 */
package cn.evterel.app.nativeshare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import cn.evterel.app.nativeshare.NativeShareResult.FAILED
import cn.evterel.app.nativeshare.NativeShareResult.UNKNOWN
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import newhome.NativeShareLauncher
import newhome.ShareCallbackEntry

@StabilityInferred(parameters = 0)
class ShareCallbackActivity : Activity() {
    private val scope: CoroutineScope = MainScope()
    private var entry: ShareCallbackEntry? = null
    private var completed = false
    private var paused = false
    private var resumed = false
    private var skipNextResume = false
    private var resumeJob: Job? = null
    /**
     * These forward onActivityResult and onNewIntent to whoever installed them, and both are
     * cleared in onDestroy.
     */
    internal var sdkResult: ((Int, Int, Intent?) -> Unit)? = null
    internal var sdkNewIntent: ((Intent) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // remove makes each entry single-use; a missing or already claimed id finishes at once
        // without reporting anything.
        val callbackEntry =
            NativeShareLauncher.callbacks.remove(
                intent.getStringExtra("share_callback_entry"),
            ) as ShareCallbackEntry?
        entry = callbackEntry
        if (callbackEntry == null) {
            finish()
            return
        }

        scope.launch {
            try {
                (callbackEntry.start as suspend (ShareCallbackActivity) -> Unit)(this@ShareCallbackActivity)
            } catch (error: CancellationException) {
                // Rethrown so that cancelling the scope in onDestroy is not reported as FAILED.
                throw error
            } catch (error: Exception) {
                complete(FAILED)
            }
        }
        scope.launch {
            // This is the overall limit, five minutes, before the attempt gives up with UNKNOWN.
            delay(300_000)
            complete(UNKNOWN)
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (skipNextResume || completed) {
            skipNextResume = false
            if (!isFinishing) finish()
            return
        }
        // On returning to the foreground after a pause, it waits one second for a late SDK result
        // before reporting UNKNOWN, and another pause cancels that wait.
        if (paused) {
            paused = false
            resumeJob =
                scope.launch {
                    delay(1_000)
                    complete(UNKNOWN)
                }
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        paused = true
        resumeJob?.cancel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        setIntent(intent)
        intent.action
        sdkNewIntent?.invoke(intent)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        sdkResult?.invoke(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        if (!completed) {
            completed = true
            entry?.result?.invoke(UNKNOWN)
        }
        entry = null
        sdkResult = null
        sdkNewIntent = null
        scope.cancel()
        super.onDestroy()
    }

    internal fun complete(result: NativeShareResult) {
        if (completed) return
        result.toString()
        // completed is set before finishing and before calling back, so re-entrant calls,
        // including onDestroy, report nothing a second time.
        completed = true
        finishIfResumed()
        entry?.result?.invoke(result)
    }

    // Finishes now if in the foreground, otherwise on the next resume.
    private fun finishIfResumed() {
        if (resumed) {
            if (!isFinishing) finish()
        } else {
            skipNextResume = true
        }
    }
}
