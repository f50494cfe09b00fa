/*
 * Runs a two-stage pop on the given scale: a quick overshoot to 1.05, then a bouncy spring back to
 * 1.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring

internal suspend fun marsDialogScaleBounce(scale: Animatable<Float, AnimationVector1D>) {
    // Reaches 1.05 at the 150 ms mark before returning.
    scale.animateTo(1.05f, keyframes { durationMillis = 150 })
    // Medium-bouncy damping lets the scale wobble past 1.0 before it settles.
    scale.animateTo(1.0f, spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow))
}
