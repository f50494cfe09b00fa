/*
 * Holds three kinds of on-screen message, a styled tip, a snackbar and a project-selector message,
 * with timed dismissal run as coroutines on the caller's scope.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import cn.evterel.app.feature.edit.ui.design.EditToastStyle
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import newhome.TipState

class EditComposerTipState(
  private val scope: CoroutineScope,
) {
  val snackbarHostState = SnackbarHostState()

  var tipState: TipState? by mutableStateOf(null)
    private set

  var messageState: String? by mutableStateOf(null)
    private set

  private var transientToastJob: Job? = null

  private var projectToastJob: Job? = null

  fun showTransientToast(
    message: String,
    dismissAfterMillis: Long?,
    style: EditToastStyle = EditToastStyle.PLAIN,
  ) {
    // Cancelling the old timer stops it from clearing this newer tip early.
    transientToastJob?.cancel()
    tipState = TipState(message, style)
    // A null delay keeps the tip until another call replaces it.
    if (dismissAfterMillis == null) {
      return
    }
    transientToastJob = scope.launch {
      delay(dismissAfterMillis.milliseconds)
      tipState = null
      transientToastJob = null
    }
  }

  fun showTip(message: String) {
    scope.launch {
      // Dismissing the current snackbar first lets the new one show at once instead of queueing
      // behind it.
      snackbarHostState.currentSnackbarData?.dismiss()
      snackbarHostState.showSnackbar(message)
    }
  }

  fun showProjectSelectorToast(message: String) {
    projectToastJob?.cancel()
    messageState = message
    projectToastJob = scope.launch {
      // The project message clears after three seconds unless a newer call restarts the timer.
      delay(3000.milliseconds)
      messageState = null
      projectToastJob = null
    }
  }
}
