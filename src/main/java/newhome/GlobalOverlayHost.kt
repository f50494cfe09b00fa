package newhome

import androidx.compose.runtime.Composable

/**
 * The app root's slot for global overlays, drawn above every screen: the shared-session copy
 * overlay (ShareSessionCopyGlobalHost), which blocks the screen while a shared session is copied
 * back and shows a toast when the copy fails.
 */
@Composable
fun GlobalOverlayHost() {
    ShareSessionCopyGlobalHost()
}
