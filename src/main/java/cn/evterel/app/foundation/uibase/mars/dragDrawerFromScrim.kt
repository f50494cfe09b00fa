/*
 * Snaps the offset by a drag delta, cancelling any running animation, clamped to -drawerWidthPx
 * through 0.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun dragDrawerFromScrim(
    drawerOffset: Animatable<Float, AnimationVector1D>,
    drawerWidthPx: Float,
    delta: Float,
) {
    drawerOffset.snapTo((drawerOffset.value + delta).coerceIn(-drawerWidthPx, 0f))
}
