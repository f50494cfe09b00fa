package newhome

import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.compose.resources.StringResource

/** One entry of the enterprise admin page's menu: its title and icon. */
data class AdminRowItem(val title: StringResource, val icon: ImageVector)
