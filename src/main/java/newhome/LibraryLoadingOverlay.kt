package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/** The library page's own modifier: the page is laid out as given. */
val LibraryPageModifier: Modifier = Modifier

/**
 * Covers the library page while an operation runs: a dimmed layer that takes every tap, a spinner
 * and, when given, [text] under it.
 */
@Composable
fun LibraryLoadingOverlay(modifier: Modifier = Modifier, text: String? = null) {
    val colors = LocalThemeColors.current
    Box(
        modifier = modifier.fillMaxSize().background(ThemeColors.sheetScrim).clickableNoVisualEffect(onClick = {}),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            CircularProgressIndicator(modifier = Modifier.size(28.dp), color = colors.primary)
            if (text != null) MarsText(text = text, color = colors.toastText)
        }
    }
}
