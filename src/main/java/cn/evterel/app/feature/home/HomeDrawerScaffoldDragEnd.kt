/*
 * Handles the end of a drawer drag by passing the drag state, drawer width, content offset, both
 * tween specs and the released drag amount to endDragAnimation.
 */
package cn.evterel.app.feature.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun homeDrawerScaffoldDragEnd(
    coroutineScope: CoroutineScope,
    dragNotified: MutableState<Boolean>,
    drawerWidthPx: Float,
    contentOffset: Animatable<Float, AnimationVector1D>,
    openSpec: TweenSpec<Float>,
    onShowDrawerChange: (Any?) -> Any?,
    closeSpec: TweenSpec<Float>,
    delta: Float
){
            // The callback is renamed here: onShowDrawerChange becomes isOpenChange, and delta
            // becomes totalDragReleased, so callers must pass the accumulated drag, not a
            // per-event step.
            endDragAnimation(
                dragNotified = dragNotified,
                drawerWidthPx = drawerWidthPx,
                contentOffset = contentOffset,
                openSpec = openSpec,
                isOpenChange = onShowDrawerChange,
                closeSpec = closeSpec,
                totalDragReleased = delta,
                scope = coroutineScope,
            )

}
