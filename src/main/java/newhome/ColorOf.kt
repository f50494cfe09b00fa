package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The theme's side of [pair] (the web app palette's pairs), as [resolveColor]. */
@Composable
fun colorOf(pair: ColorPair): Color = resolveColor(pair)

/** A palette entry that has one colour for both themes. */
fun colorOf(color: Color): Color = color
