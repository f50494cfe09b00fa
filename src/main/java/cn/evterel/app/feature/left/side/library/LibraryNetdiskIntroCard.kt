package cn.evterel.app.feature.left.side.library

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import newhome.LocalThemeColors
import newhome.MarsLoadingIndicator
import newhome.MarsText

/**
 * The netdisk save-target sheet's placeholder while the netdisk's authorization is being checked:
 * a spinner while [loading], and the [message] when one is given.
 */
@Composable
fun LibraryNetdiskIntroCard(message: String?, modifier: Modifier = Modifier, loading: Boolean = false) {
    val colors = LocalThemeColors.current
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (loading) {
            MarsLoadingIndicator(size = 28.dp, color = colors.primary)
        } else if (message != null) {
            MarsText(text = message, color = colors.textSecondary)
        }
    }
}
