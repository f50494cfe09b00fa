package cn.evterel.app.foundation.uibase.ext

import androidx.compose.ui.Modifier

/** The app's plain click: no ripple, and clicks closer than the debounce window are dropped. */
fun Modifier.appClickable(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickableNoVisualEffect(enabled = enabled, onClick = onClick)
