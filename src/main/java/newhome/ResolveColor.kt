package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The side of [colors] for the theme in use ([LocalDarkTheme]): dark in dark mode, light otherwise. */
@Composable
fun resolveColor(colors: ColorPair): Color = if (LocalDarkTheme.current.isDark()) colors.dark else colors.light

/** [resolveColor] of this pair. */
@Composable
@JvmName("resolveColorOf")
fun ColorPair.resolveColor(): Color = resolveColor(this)
