package newhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/**
 * Counts the returns to the home entry already on the back stack (a new conversation started by
 * popping back to it rather than by building home again).
 */
object HomeReentryTracker {
    var reentryCount by mutableIntStateOf(0)
        private set

    fun onReenterHome() {
        reentryCount++
        AppGraph.logger.i(tag = "HomeReentry") { "回到返回栈中的首页 count=$reentryCount" }
    }
}
