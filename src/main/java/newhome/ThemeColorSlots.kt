package newhome

import androidx.compose.ui.graphics.Color

// The theme accessors rememberSettingColors reads its slots through, each mapped to a colour of the
// app's one colour set (ThemeColors) by the slots it fills there.
fun ThemeColors.color1(): Color = surface
fun ThemeColors.color2(): Color = textSecondary
fun ThemeColors.color3(): Color = textPrimary
fun ThemeColors.color4(): Color = background
fun ThemeColors.color5(): Color = textTertiary
fun ThemeColors.color6(): Color = primary
fun ThemeColors.color7(): Color = onPrimary
fun ThemeColors.color8(): Color = accent
fun ThemeColors.color9(): Color = inputBackground
fun ThemeColors.color10(): Color = divider
fun ThemeColors.color11(): Color = scrim
fun ThemeColors.color12(): Color = scrim
fun ThemeColors.color13(): Color = toastBackground
fun ThemeColors.palette(): ThemeColors = this
fun ThemeColors.paletteA(): Color = accentLight
fun ThemeColors.paletteD(): Color = primary
