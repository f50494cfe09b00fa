/*
 * Suspends while the given alpha animates from its current value to fully opaque over 200 ms.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun marsDialogFadeIn(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(1f, animationSpec = tween(durationMillis = 200))
}
