/*
 * Keeps Compose-observable popup content and visibility, loading content through the repository
 * with one load at a time and caching it after the first usable result. Later requestShow calls
 * just reopen the cached popup, and dismiss only hides it.
 */
package cn.evterel.app.feature.newusergift

import newhome.AppGraph
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import newhome.NewUserGiftPopup
import newhome.NewUserGiftRepository
import kotlinx.coroutines.launch

class NewUserGiftDialogState(
    private val repository: NewUserGiftRepository,
    private val scope: CoroutineScope,
) {
    var popup by mutableStateOf<NewUserGiftPopup?>(null)
        private set

    var visible by mutableStateOf(false)
        private set

    /**
     * Blocks a second launch while a load is in flight; it is cleared in finally, so a failed load
     * allows a retry.
     */
    private var requesting = false

    fun requestShow() {
        if (popup != null) {
            visible = true
            return
        }
        if (requesting) return
        requesting = true
        scope.launch {
            val result = try {
                repository.loadPopup()
            } catch (e: Exception) {
                AppGraph.logger.logBlock(Severity.Warn, "NewUserGift", e) { "load popup failed" }
                null
            } finally {
                requesting = false
            }
            // Content is cached only with at least one reward; a null result or empty list leaves
            // popup null, so the next requestShow loads again.
            if (result?.rewards?.isNotEmpty() == true) {
                popup = result
                visible = true
            } else {
                AppGraph.logger.logBlock(Severity.Warn, "NewUserGift", null) {
                    "skip show: content=${result != null}, rewards=${result?.rewards?.size ?: 0}"
                }
            }
        }
    }

    fun dismiss() {
        visible = false
    }
}
