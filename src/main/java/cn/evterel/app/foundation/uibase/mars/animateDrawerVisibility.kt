/*
 * Suspends while animating to 0 when visible or to -drawerWidthPx when hidden; onDismiss fires
 * only after the hide animation completes.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec

private suspend fun animateDrawerVisibility(
    drawerVisible: Boolean,
    drawerOffset: Animatable<Float, AnimationVector1D>,
    openSpec: TweenSpec<Float>,
    drawerWidthPx: Float,
    closeSpec: TweenSpec<Float>,
    onDismiss: () -> Unit,
) {
    if (drawerVisible) {
        drawerOffset.animateTo(0f, openSpec)
    } else {
        drawerOffset.animateTo(-drawerWidthPx, closeSpec)
        onDismiss()
    }
}
