/*
 * Maps each part of the push card to a theme colour, so the card follows the current theme. Muted
 * text and the close progress both use textSecondary, and the close track uses divider.
 */
package cn.evterel.app.shared.kukupush

import androidx.compose.ui.graphics.Color
import newhome.ThemeColors

// The push card's colours, taken from the theme's own roles.
internal fun ThemeColors.cardColor(): Color = sheetBackground

internal fun ThemeColors.titleColor(): Color = textPrimary

internal fun ThemeColors.mutedColor(): Color = textSecondary

internal fun ThemeColors.buttonColor(): Color = buttonBackground()

internal fun ThemeColors.buttonTextColor(): Color = buttonText()

internal fun ThemeColors.closeTrackColor(): Color = divider

internal fun ThemeColors.closeProgressColor(): Color = textSecondary
