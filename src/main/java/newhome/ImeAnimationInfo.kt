package newhome

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imeAnimationTarget
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * The keyboard's coming height while it animates: [heightPx] is the height it is opening to (0 while
 * it closes or is closed); [durationMillis] is its animation's length, 0 when the platform does not
 * tell it.
 */
class ImeAnimationInfo(val heightPx: Float, val durationMillis: Int)

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberImeAnimationInfo(): ImeAnimationInfo =
    ImeAnimationInfo(WindowInsets.imeAnimationTarget.getBottom(LocalDensity.current).toFloat(), 0)
