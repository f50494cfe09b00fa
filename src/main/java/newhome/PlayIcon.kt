package newhome

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The preview controls' play mark (Material's play arrow). */
object PlayIcon {
    val play: ImageVector get() = Icons.Filled.PlayArrow
}
