package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Opens the drawer on a fast rightward fling or when dragged past half its width, otherwise closes it.
private fun settleDrawerFling(
    coroutineScope: CoroutineScope,
    drawerWidthPx: Float,
    drawerOffset: Animatable<Float, AnimationVector1D>,
    openSpec: TweenSpec<Float>,
    onOpen: () -> Unit,
    closeSpec: TweenSpec<Float>,
    velocity: Float,
) {
    coroutineScope.launch {
        val threshold = drawerWidthPx / 2
        // Positive velocity is rightward. With width 300, an offset of -100 is past -150, so the
        // drawer opens.
        if (velocity > 500f || drawerOffset.value > -threshold) {
            drawerOffset.animateTo(0f, openSpec)
            // Called only after the open animation completes.
            onOpen()
        } else {
            drawerOffset.animateTo(-drawerWidthPx, closeSpec)
        }
    }
}
