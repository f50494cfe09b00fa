package newhome

import androidx.compose.runtime.Composable

/**
 * The app root's slot for global overlays, drawn above every screen. The one global overlay in the
 * app, the shared-session copy overlay (ShareSessionCopyGlobalHost), does not build yet, so the slot
 * is empty.
 */
@Composable
fun GlobalOverlayHost() {
}
