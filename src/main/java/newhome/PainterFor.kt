package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** The painter of [light] or [dark], by the theme in use (LocalDarkTheme). */
@Composable
fun painterFor(light: ImageVector, dark: ImageVector): Painter =
    rememberVectorPainter(if (LocalDarkTheme.current.isDark()) dark else light)
