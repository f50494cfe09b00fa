package newhome

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The composer's panel palette (add-file panel, cloud panel, new-folder sheet, suggestions, tip
 * bars). EditColorsKt builds it positionally: createEditColors with the fixed light values,
 * rememberEditColors from the colour scheme and the theme. Slots that no composable reads by name
 * are called colorNN after their position.
 */
@Immutable
class EditPanelColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val counterColor: Color,
    val background: Color,
    val sheetBackground: Color,
    val inputBackground: Color,
    val color07: Color,
    val borderColor: Color,
    val chipBackground: Color,
    val accent: Color,
    val color11: Color,
    val glassBackground: Color,
    val color13: Color,
    val cloudPanelScrim: Color,
    val color15: Color,
    val sheetContent: Color,
    val color17: Color,
    val iconTint: Color,
    val color19: Color,
    val trailingColor: Color,
    val color21: Color,
    val scrimColor: Color,
    val color23: Color,
    val color24: Color,
    val color25: Color,
    val errorColor: Color,
    val color27: Color,
    val color28: Color,
    val color29: Color,
    val color30: Color,
    val primaryColor: Color,
    val color32: Color,
    val tintColor: Color,
    val color34: Color,
    val color35: Color,
    val color36: Color,
    val color37: Color,
    val color38: Color,
    val color39: Color,
    val vipStyleColor: Color,
    val textColor: Color,
    val vipButtonBackground: Color,
    val vipButtonText: Color,
    val neutralButtonBackground: Color,
    val neutralButtonText: Color,
    val neutralStyleColor: Color,
)
