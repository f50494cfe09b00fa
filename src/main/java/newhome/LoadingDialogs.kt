package newhome

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** A plain modal progress dialog shown while a request runs; the caller dismisses it. */
object LoadingDialogs {
    fun show(activity: Activity): Dialog {
        val dialog = Dialog(activity)
        dialog.setContentView(ProgressBar(activity))
        dialog.setCancelable(false)
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.show()
        }
        return dialog
    }
}
