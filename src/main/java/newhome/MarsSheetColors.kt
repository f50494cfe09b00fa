package newhome

import androidx.compose.ui.graphics.Color

/** The scrim a Mars bottom sheet lays over the screen, per theme. */
class MarsSheetColors private constructor() {
    fun light(): Color = ThemeColors.sheetScrim

    fun dark(): Color = ThemeColors.defaultScrim

    companion object {
        @JvmField
        val instance = MarsSheetColors()
    }
}
