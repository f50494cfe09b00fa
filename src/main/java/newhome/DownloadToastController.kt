package newhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowDownloadToastIcon

/**
 * The one toast a chat page's download host (GenflowDownloadToastHost) shows: a save result with
 * its icon ([show]) or a plain notice ([showNotice]). Nothing is shown while no host is visible.
 */
class DownloadToastController {
    var state: DownloadToastState? by mutableStateOf(null)
        private set

    private var visible = false
    private var nextKey = 0

    fun setVisible(value: Boolean) {
        visible = value
        if (!value) state = null
    }

    fun show(message: String, success: Boolean) {
        post(message, if (success) GenflowDownloadToastIcon.Success else GenflowDownloadToastIcon.Error)
    }

    fun showNotice(message: String) {
        post(message, null)
    }

    fun dismiss() {
        state = null
    }

    private fun post(message: String, icon: GenflowDownloadToastIcon?) {
        if (!visible) return
        state = DownloadToastState(message, icon, ++nextKey)
    }
}
