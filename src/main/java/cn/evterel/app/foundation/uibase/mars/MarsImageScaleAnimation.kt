/*
 * Gives an image a pop-in effect: the scale grows slightly past full size, then springs back and
 * settles at 1.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring

/**
 * 执行图片缩放动画。
 */
internal suspend fun animateMarsImageScale(scale: Animatable<Float, AnimationVector1D>) {
    // Grows to 1.05 over 150 ms from the current scale.
    scale.animateTo(
        targetValue = 1.05f,
        animationSpec = keyframes { durationMillis = 150 }
    )
    // Starts only after the overshoot ends, since animateTo suspends; the bouncy spring oscillates
    // around 1 with no fixed duration.
    scale.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow
        )
    )
}
