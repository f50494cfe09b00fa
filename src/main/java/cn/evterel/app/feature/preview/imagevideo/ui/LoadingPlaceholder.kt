package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import newhome.HomeColors
import newhome.MarsText

/** The preview's first-load state: [title] on black, till the list of entries is in. */
@Composable
internal fun LoadingPlaceholder(title: String) {
    Box(
        modifier = Modifier.fillMaxSize().background(HomeColors.colorBlack),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(text = title, color = HomeColors.colorTextWhite)
    }
}
