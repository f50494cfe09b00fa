package newhome

import org.jetbrains.compose.resources.DrawableResource

/** The shared images the sheets and dialogs paint, read as `Drawables.<name>`. */
object Drawables

/** The close mark; callers tint it to their text colour. */
val Drawables.closeIcon: DrawableResource get() = Res.drawable.close_27x27
