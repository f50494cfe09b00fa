/*
 * Runs the loading fade as one suspending animation that ends at 1.
 */
package cn.evterel.app.feature.common.lcupgrade.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * 淡入动画
 */
internal suspend fun fadeLoadingAlpha(
    alpha: Animatable<Float, AnimationVector1D>
) {
    // A 200 ms tween from the present value, which returns once the value reaches 1.
    alpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(200)
    )
}
