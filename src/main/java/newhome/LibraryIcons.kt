/*
 * Maps the library page's hint icons onto stock Material filled icons. FailedCircle reuses the
 * Warning glyph, so failure and warning hints look alike.
 */
package newhome

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The library page's small toast and hint icons (plain placeholders). */
object LibraryIcons {
    val Info: ImageVector get() = Icons.Filled.Info
    val Warning: ImageVector get() = Icons.Filled.Warning
    val SuccessCircle: ImageVector get() = Icons.Filled.CheckCircle
    val FailedCircle: ImageVector get() = Icons.Filled.Warning
}
