package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The drawer's colours, read from the theme: the list divider (hidden while the list rests at its
 * top, shown once it scrolls), row text, titles, the selected row and the progress ring's track.
 * The sidebar components know it as [SidebarColors].
 */
@Immutable
class LeftSideColors(
    val dividerIdle: Color,
    val dividerActive: Color,
    private val text: Color,
    private val primaryText: Color,
    private val indicatorColor: Color,
    private val selectedBackground: Color,
) {
    fun text(): Color = text
    fun primaryText(): Color = primaryText
    fun indicatorColor(): Color = indicatorColor
    fun selectedBackground(): Color = selectedBackground
}

typealias SidebarColors = LeftSideColors

/** Rebuilt only when the theme colours change. */
@Composable
fun rememberLeftSideColors(): LeftSideColors {
    val theme = LocalThemeColors.current
    return remember(theme) {
        LeftSideColors(
            dividerIdle = theme.background,
            dividerActive = theme.divider,
            text = theme.textPrimary,
            primaryText = theme.textPrimary,
            indicatorColor = theme.textSecondary,
            selectedBackground = theme.surface,
        )
    }
}
