package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import newhome.LocalAppPalette

/**
 * The strip under the home composer, in the page's background: the home page places it at the
 * bottom with the navigation bar's padding and reserves its measured height below the composer,
 * so the composer stays above the navigation bar. It holds nothing of its own.
 */
@Composable
fun EditComposerBottomBar(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().background(LocalAppPalette.current.pageBackground))
}
