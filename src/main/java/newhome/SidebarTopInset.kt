package newhome

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The least room the drawer keeps above its header; LeftSider takes the larger of it and the
 * system bars' inset, so a screen without a status bar still leaves the header clear of the edge.
 */
fun sidebarTopInset(): Dp = 24.dp
