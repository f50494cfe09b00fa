package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** The [light] or the [dark] drawable, as the app's theme ([LocalDarkTheme]) is light or dark. */
@Composable
fun themedPainter(light: DrawableResource, dark: DrawableResource): Painter =
    painterResource(if (LocalDarkTheme.current.isDark()) dark else light)
