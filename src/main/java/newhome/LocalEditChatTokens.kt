package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The voice bar's colours: its button icons and fills, the level wave, the idle send. */
class EditChatTokens(
    val iconColor: Color,
    val accentColor: Color,
    val waveColor: Color,
    val disabledColor: Color,
    val onAccentColor: Color,
)

/** [EditChatTokens] of the current theme ([LocalThemeColors]). */
object LocalEditChatTokens {
    val current: EditChatTokens
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current.let {
            EditChatTokens(it.onAccent, it.accent, it.textPrimary, it.disabledColor, it.onAccent)
        }
}
