/*
 * Snaps the offset by a drag delta, clamped; for a 300 px drawer at -50, +80 gives 0.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun dragDrawerFromEdge(
    drawerOffset: Animatable<Float, AnimationVector1D>,
    drawerWidthPx: Float,
    delta: Float,
) {
    drawerOffset.snapTo((drawerOffset.value + delta).coerceIn(-drawerWidthPx, 0f))
}
