package newhome

import androidx.compose.ui.graphics.Color

// The member directory's colour names, from the scheme's named colours.

/** A department's initial sits on the accent container. */
fun ThemeColors.departmentAvatarBackground(): Color = accentBackground
fun ThemeColors.departmentAvatarText(): Color = badgeTextColor()
fun ThemeColors.memberAvatarBackground(): Color = avatarBackground

/** The check on the filled (text-coloured) selection circle, the empty circle's ring, a disabled circle's fill. */
fun ThemeColors.selectionCheckTint(): Color = background
fun ThemeColors.selectionOutline(): Color = outline
fun ThemeColors.disabledFill(): Color = disabled

/** The selection bar: its confirm button while nothing can be confirmed, and a picked member's chip. */
val ThemeColors.primaryDisabled: Color get() = primary.copy(alpha = 0.4f)
val ThemeColors.primaryContainer: Color get() = accentBackground
