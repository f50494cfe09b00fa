package newhome

import androidx.compose.ui.graphics.vector.ImageVector

/** ShareIcon.kt declares the share arrow on a DrawableIds receiver, which nothing instantiates. */
private object ShareIconReceiver : DrawableIds()

/** The share arrow the player and preview top bars show. */
val shareIcon: ImageVector get() = ShareIconReceiver.ShareIcon
