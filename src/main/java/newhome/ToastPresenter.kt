/*
 * Turns toast requests into Android toasts on the activity's UI thread and keeps at most one on
 * screen, because each new toast cancels the one before. Position Top or Center sets the gravity,
 * and any other position keeps the system default.
 */
package newhome

import android.app.Activity
import android.view.Gravity
import android.widget.Toast
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastDuration
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastPosition

/** Shows toast requests over its activity as system toasts, one at a time. */
class ToastPresenter(private val activity: Activity) {
    /**
     * The last toast shown; show and showText replace it on the UI thread.
     */
    private var current: Toast? = null

    fun show(request: GenflowToastRequest) {
        activity.runOnUiThread {
            // Only Long gives LENGTH_LONG; any other duration is short.
            val length = if (request.duration == GenflowToastDuration.Long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = Toast.makeText(activity, request.text, length)
            when (request.position) {
                GenflowToastPosition.Top -> toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
                GenflowToastPosition.Center -> toast.setGravity(Gravity.CENTER, 0, 0)
                else -> Unit
            }
            current?.cancel()
            current = toast
            toast.show()
        }
    }

    fun showText(text: String) {
        activity.runOnUiThread {
            current?.cancel()
            current = Toast.makeText(activity, text, Toast.LENGTH_SHORT).also { it.show() }
        }
    }

    /**
     * Cancels the current toast on the calling thread and forgets it.
     */
    fun release() {
        current?.cancel()
        current = null
    }
}
