/*
 * Shifts the drawer offset by a drag delta without animation, clamped between -drawerWidthPx
 * (closed) and 0 (open).
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun dragDrawerFromDrawer(
    drawerOffset: Animatable<Float, AnimationVector1D>,
    drawerWidthPx: Float,
    delta: Float,
) {
    drawerOffset.snapTo((drawerOffset.value + delta).coerceIn(-drawerWidthPx, 0f))
}
