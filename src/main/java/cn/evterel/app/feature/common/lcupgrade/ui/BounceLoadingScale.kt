/*
 * Bounces the loading scale up to 1.05 and springs it back to 1, running the two stages one after
 * the other.
 */
package cn.evterel.app.feature.common.lcupgrade.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring

/**
 * 弹跳缩放动画（关键帧 + 弹簧）
 */
internal suspend fun bounceLoadingScale(
    scale: Animatable<Float, AnimationVector1D>
) {
    // Runs for 150 ms from whatever value the Animatable holds now.
    scale.animateTo(
        targetValue = 1.05f,
        animationSpec = keyframes { durationMillis = 150 }
    )
    // This spring is underdamped, so starting from 1.05 the value dips past 1 before it settles
    // there.
    scale.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow
        )
    )
}
