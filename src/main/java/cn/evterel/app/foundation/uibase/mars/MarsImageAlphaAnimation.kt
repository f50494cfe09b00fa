/*
 * Fades an image in by animating its alpha value up to fully opaque.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * 执行图片透明度渐显动画。
 */
internal suspend fun animateMarsImageAlpha(alpha: Animatable<Float, AnimationVector1D>) {
    // Suspends for about 200 ms while alpha moves from its current value to 1.
    alpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 200)
    )
}
