package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The composer's attachment cards: border, card fill, texts, the remove button, the upload veil. */
class EditSemanticColors(
    val borderColor: Color,
    val cardBackground: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val removeButtonBackground: Color,
    val removeButtonTint: Color,
    val uploadingOverlay: Color,
)

/** [EditSemanticColors] of the current theme ([LocalThemeColors]). */
object LocalEditSemanticColors {
    val current: EditSemanticColors
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current.let {
            EditSemanticColors(
                it.outlineVariant, it.cardBackground, it.textPrimary, it.textSecondary,
                it.textSecondary, it.surface, it.scrim,
            )
        }
}
