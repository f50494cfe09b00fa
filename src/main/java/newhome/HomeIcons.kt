package newhome

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

/** The home top bar's leading icons: the drawer's menu, and the way back out of selection. */
object HomeIcons

val HomeIcons.menuIcon: ImageVector get() = Icons.Filled.Menu

val HomeIcons.exitSelectionIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
