package newhome

import androidx.compose.runtime.Composable

/**
 * The app root's slot for a global dialog, drawn above every screen. No part of the app posts a
 * global dialog (screens show their own), so the slot stays empty.
 */
@Composable
fun GlobalDialogHost() {
}
