/*
 * Shows edit tips from one EditComposerTipState in three layers, each drawn as an EditToast: the
 * snackbar queue, an optional success message and an optional styled tip. Snackbar entries are
 * announced politely to screen readers and can be dismissed through accessibility actions.
 */
package newhome

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics

import cn.evterel.app.feature.edit.ui.design.EditToastStyle
import cn.evterel.app.feature.edit.ui.screen.EditComposerTipState

/**
 * Snackbar 与成功提示、临时 Toast 叠加显示。
 */
@Composable
fun EditComposerTipHost(
    state: EditComposerTipState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = state.snackbarHostState,
        modifier = modifier,
        snackbar = { data -> EditComposerTipSnackbarContent(state = state, data = data) },
    )
    // The message and the tip are independent, so when both are set both toasts are composed.
    state.messageState?.let { message ->
        EditToast(
            message = message,
            style = EditToastStyle.SUCCESS,
        )
    }
    state.tipState?.let { tip ->
        EditToast(
            message = tip.message,
            style = tip.style,
        )
    }
}

@Composable
private fun EditComposerTipSnackbarContent(
    state: EditComposerTipState,
    data: SnackbarData,
) {
    // Renders nothing unless this data is the host's current snackbar, so only the active entry
    // shows.
    if (data != state.snackbarHostState.currentSnackbarData) return
    EditToast(
        message = data.visuals.message,
        style = EditToastStyle.PLAIN,
        modifier = Modifier.semantics {
            applySnackbarSemantics(data)
        },
    )
}

private fun SemanticsPropertyReceiver.applySnackbarSemantics(data: SnackbarData) {
    liveRegion = LiveRegionMode.Polite
    // Returning true reports that the dismiss action was handled.
    dismiss {
        data.dismiss()
        true
    }
}

@Composable
fun rememberEditComposerTipState(): EditComposerTipState {
    // The scope follows this composition, and remember keeps one state per call site while the
    // caller stays composed.
    val scope = rememberCoroutineScope()
    return remember { EditComposerTipState(scope) }
}
