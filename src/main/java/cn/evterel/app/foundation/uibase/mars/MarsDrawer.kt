/*
 * Decides where the drawer settles once a drag ends, and both the scrim and drawer handlers share
 * one rule for this. An offset of 0 means fully open and -drawerWidthPx means fully closed.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Closes the drawer on a fast leftward fling or when dragged past half its width, otherwise reopens it.
private fun animateDragStopped(
    scope: CoroutineScope,
    drawerWidthPx: Float,
    drawerOffset: Animatable<Float, AnimationVector1D>,
    closeSpec: TweenSpec<Float>,
    onScrimClick: () -> Unit,
    openSpec: TweenSpec<Float>,
    velocity: Float,
) {
    scope.launch {
        val threshold = drawerWidthPx / 2
        // For a 300 px drawer the threshold is 150, so a slow release at -200 closes and one at
        // -100 reopens. The velocity test comes first, so a quick leftward flick closes from any
        // offset.
        if (velocity < -500f || drawerOffset.value < -threshold) {
            drawerOffset.animateTo(-drawerWidthPx, closeSpec)
            // This runs only after animateTo returns, so cancelling mid-animation skips it.
            onScrimClick()
        } else {
            drawerOffset.animateTo(0f, openSpec)
        }
    }
}

private fun scrimDragEnded(
    coroutineScope: CoroutineScope,
    drawerWidthPx: Float,
    drawerOffset: Animatable<Float, AnimationVector1D>,
    openSpec: TweenSpec<Float>,
    closeSpec: TweenSpec<Float>,
    onScrimClick: () -> Unit,
    velocity: Float,
) {
    // closeSpec comes before openSpec here, unlike this function's own parameter order.
    animateDragStopped(coroutineScope, drawerWidthPx, drawerOffset, closeSpec, onScrimClick, openSpec, velocity)
}

private fun drawerDragEnded(
    coroutineScope: CoroutineScope,
    drawerWidthPx: Float,
    drawerOffset: Animatable<Float, AnimationVector1D>,
    openSpec: TweenSpec<Float>,
    closeSpec: TweenSpec<Float>,
    onScrimClick: () -> Unit,
    velocity: Float,
) {
    animateDragStopped(coroutineScope, drawerWidthPx, drawerOffset, closeSpec, onScrimClick, openSpec, velocity)
}
