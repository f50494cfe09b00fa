/*
 * Starts the scale and fade animations together in the given coroutine scope, without waiting for
 * either.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 启动图片缩放与渐显动画。
 */
internal fun CoroutineScope.startMarsImageAnimations(
    scale: Animatable<Float, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>
) {
    // Separate launches let both run at once; sequential calls would hold the fade until the scale
    // settles.
    launch { animateMarsImageScale(scale) }
    launch { animateMarsImageAlpha(alpha) }
}
