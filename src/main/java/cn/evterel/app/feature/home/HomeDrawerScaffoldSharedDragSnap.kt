/*
 * Moves the drawer content by one drag step at once, without animation, keeping the offset between
 * closed and fully open.
 */
package cn.evterel.app.feature.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

private suspend fun homeDrawerScaffoldSharedDragSnap(
    coroutineScope: CoroutineScope,
    contentOffset: Animatable<Float, AnimationVector1D>,
    delta: Float,
    drawerWidthPx: Float,
){
            // Clamping keeps the offset in range, e.g. with offset 100 and width 300: delta 50
            // gives 150, and delta -200 gives 0.
            contentOffset.snapTo(
                (contentOffset.value + delta).coerceIn(
                    0f,
                    drawerWidthPx,
                )
            )

}
