package cn.evterel.app.foundation.uibase.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import newhome.OverlayManager

/** The registry of the screen's dismissable overlays, or null outside a screen that keeps one. */
val LocalOverlayDismissRegistry = staticCompositionLocalOf<OverlayManager?> { null }

/**
 * Registers [onDismiss] under [key] in the current overlay registry while this call stays in
 * composition, so the registry's dismissAll closes this overlay too.
 */
@Composable
fun RegisterOverlayDismiss(key: String, onDismiss: () -> Unit) {
    val registry = LocalOverlayDismissRegistry.current ?: return
    val latest = rememberUpdatedState(onDismiss)
    DisposableEffect(registry, key) {
        registry.register(key) { latest.value() }
        onDispose { registry.unregister(key) }
    }
}
