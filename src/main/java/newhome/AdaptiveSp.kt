package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text size of [value] sp that keeps its designed size whatever font scale the system sets,
 * so a fixed-size field (the quota amount) does not overflow under a large font setting.
 */
@Composable
fun adaptiveSp(value: Float): TextUnit = (value / LocalDensity.current.fontScale).sp
