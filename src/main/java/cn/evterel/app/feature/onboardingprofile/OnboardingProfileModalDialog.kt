/*
 * Shows content in a dialog spanning the window, under the system bars and without dimming what is
 * behind. Back press and outside taps dismiss it only when their flags say so.
 */
package cn.evterel.app.feature.onboardingprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

@Composable
fun showModalDialog(
    onDismissRequest: () -> Unit,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    content: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest,
        DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        // SideEffect sets zero dim again after each composition. Without a window provider the dim
        // is left unchanged.
        SideEffect { window?.setDimAmount(0.0f) }
        content()
    }
}
