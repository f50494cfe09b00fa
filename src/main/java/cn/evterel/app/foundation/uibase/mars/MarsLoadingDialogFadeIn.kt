/*
 * Animates the given alpha to 1 with a 200 ms tween, suspending until it finishes.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun marsLoadingDialogFadeIn(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(1f, tween(200))
}
