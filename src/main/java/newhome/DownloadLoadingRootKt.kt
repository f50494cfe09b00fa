/*
 * Wraps screen content in a full-size box and draws the download loading host over it.
 */
package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * 内容根布局，并在其上叠加下载加载层。
 *
 */
@Composable
fun DownloadLoadingRoot(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
        // Composed after content, so the loading host draws on top of it.
        DownloadLoadingHost()
    }
}
