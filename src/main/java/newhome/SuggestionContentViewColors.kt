package newhome

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The home suggestion area's colours: the refresh label, the type tabs, the title and the query chips. */
class SuggestionContentViewColors(
    val refreshTextColor: Color,
    val tabTextColor: Color,
    val tabBackground: Color,
    val indicatorColor: Color,
    val titleColor: Color,
    val chipBackground: Color,
    val chipBorderColor: Color,
    val chipTextColor: Color,
)

/** The suggestion colours from the current theme. */
@Composable
fun rememberSuggestionContentViewColors(): SuggestionContentViewColors {
    val theme = LocalThemeColors.current
    return remember(theme) {
        SuggestionContentViewColors(
            refreshTextColor = theme.textSecondary,
            tabTextColor = theme.textPrimary,
            tabBackground = theme.inputBackground,
            indicatorColor = theme.surface,
            titleColor = theme.textPrimary,
            chipBackground = theme.surface,
            chipBorderColor = theme.divider,
            chipTextColor = theme.textPrimary,
        )
    }
}

/** The suggestion header's refresh icon (Material's refresh arrow). */
val HomeIcons.suggestionRefreshIcon: ImageVector get() = Icons.Filled.Refresh
