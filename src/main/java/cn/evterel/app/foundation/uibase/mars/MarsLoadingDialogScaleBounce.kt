/*
 * Grows the given scale to 1.05 over 150 ms, then springs it back to 1 with a medium bounce.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring

internal suspend fun marsLoadingDialogScaleBounce(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(1.05f, keyframes { durationMillis = 150 })
    // Starts only after the overshoot ends, because animateTo suspends until done; the damping
    // lets it wobble past 1 before settling.
    scale.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow
        )
    )
}
