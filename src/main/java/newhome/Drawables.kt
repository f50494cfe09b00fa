package newhome

import org.jetbrains.compose.resources.DrawableResource

/** The shared images the sheets and dialogs paint, read as `Drawables.<name>`. */
object Drawables

/** The close mark; callers tint it to their text colour. */
val Drawables.closeIcon: DrawableResource get() = Res.drawable.close_27x27

/** The avatar sheet's "take a photo" and "pick from album" marks (placeholders: see the README). */
val Drawables.cameraIcon: DrawableResource get() = Res.drawable.setting_camera
val Drawables.albumIcon: DrawableResource get() = Res.drawable.setting_album
