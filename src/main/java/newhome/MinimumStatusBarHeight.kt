package newhome

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The least top inset the home page keeps for the status bar, when the window reports less (Android's 24dp bar). */
fun minimumStatusBarHeight(): Dp = 24.dp
