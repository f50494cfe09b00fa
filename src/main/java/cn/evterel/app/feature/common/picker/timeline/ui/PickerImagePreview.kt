/*
 * Shows the picker's files in a full-screen black horizontal pager, one image per page, fitted to
 * the page and dismissed by a tap anywhere on it. The pager pages over the filtered file list, so
 * both its start page and its page count come from that list. Each page asks for its image at the
 * screen's width in pixels.
 */
package cn.evterel.app.feature.common.picker.timeline.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import coil3.compose.AsyncImage
import newhome.PickerFileModel
import newhome.rememberPickerImageRequest

/**
 * Full-screen preview of the picker's media: one page per item, opening at [initialIndex]; a tap
 * on the image calls [onDismiss]. Entries that are not picker files are left out.
 */
@Composable
fun PickerImagePreview(
    items: List<*>,
    initialIndex: Int,
    onDismiss: () -> Unit,
) {
    val files = remember(items) { items.filterIsInstance<PickerFileModel>() }
    // The start page is clamped into the file list: initialIndex 7 with 3 files opens page 2, and
    // with no files the range is 0..0 and the pager has no pages.
    val pagerState = rememberPagerState(initialPage = initialIndex.coerceIn(0, (files.size - 1).coerceAtLeast(0))) { files.size }
    val sizePx = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize().background(Color.Black),
    ) { page ->
        val file = files[page]
        Box(Modifier.fillMaxSize().clickableNoVisualEffect(onClick = onDismiss)) {
            AsyncImage(
                model = rememberPickerImageRequest(file, sizePx),
                contentDescription = file.displayName,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
