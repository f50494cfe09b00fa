package cn.evterel.app.feature.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Tells the drawer's drag callback once per drag: later moves of the same drag stay silent. */
internal fun onDragCloseRequested(
    dragNotified: MutableState<Boolean>,
    onDrawerDrag: State<() -> Unit>,
) {
    if (!dragNotified.value) {
        dragNotified.value = true
        onDrawerDrag.value()
    }
}

/**
 * Settles the drawer when a drag is released, by the same rule as [HomeDrawerScaffold]: a fast
 * fling (above 300 or below -300) decides on its own, else the drawer opens once it is pulled past
 * a quarter of its width. The new open state is reported after the settle animation.
 */
internal fun endDragAnimation(
    dragNotified: MutableState<Boolean>,
    drawerWidthPx: Float,
    contentOffset: Animatable<Float, AnimationVector1D>,
    openSpec: TweenSpec<Float>,
    isOpenChange: (Any?) -> Any?,
    closeSpec: TweenSpec<Float>,
    totalDragReleased: Float,
    scope: CoroutineScope,
) {
    dragNotified.value = false
    scope.launch {
        val shouldOpen = totalDragReleased > 300f ||
            (totalDragReleased > -300f && contentOffset.value > drawerWidthPx * 0.25f)
        if (shouldOpen) {
            contentOffset.animateTo(drawerWidthPx, openSpec)
        } else {
            contentOffset.animateTo(0f, closeSpec)
        }
        isOpenChange(shouldOpen)
    }
}
