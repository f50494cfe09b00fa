/*
 * Starts the loading scale bounce and the alpha fade as two concurrent child coroutines of the
 * receiver scope, and returns without waiting for either.
 */
package cn.evterel.app.feature.common.lcupgrade.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.animateLoadingDialog(
    scale: Animatable<Float, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>
) {
    launch { bounceLoadingScale(scale) }
    launch { fadeLoadingAlpha(alpha) }
}
