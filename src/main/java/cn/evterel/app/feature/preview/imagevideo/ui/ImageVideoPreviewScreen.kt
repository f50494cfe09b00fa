package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import coil3.compose.AsyncImage
import newhome.HomeColors
import newhome.ImageVideoPreviewEntry
import newhome.ImageVideoPreviewRoute
import newhome.MarsText
import newhome.NavRoutes
import newhome.Res
import newhome.load_failed
import org.jetbrains.compose.resources.stringResource

/** Registers the image/video preview (the chat page's openImageVideoPreview) on this graph. */
fun NavGraphBuilder.registerImageVideoPreviewRoute() {
    composable(
        route = NavRoutes.routePattern(ImageVideoPreviewRoute),
        arguments = NavRoutes.navArguments(ImageVideoPreviewRoute),
        content = ComposableSingletons.entry,
    )
}

/**
 * The preview's pages: one per entry of the session's media, opened at the tapped one. Paging
 * selects the entry in [viewModel] (which pages in more media near the ends and resolves videos).
 */
@Composable
internal fun ImageVideoPreviewScreenInternal(viewModel: ImageVideoPreviewViewModel, sessionId: String) {
    val list by viewModel.listState.collectAsState()
    val entries = list.entries
    if (entries.isEmpty()) {
        if (list.loadFailed) {
            // A failed first load offers a retry on tap.
            Box(
                Modifier.fillMaxSize().background(HomeColors.colorBlack).clickable { viewModel.retryInitialize() },
                contentAlignment = Alignment.Center,
            ) {
                MarsText(text = stringResource(Res.string.load_failed), color = HomeColors.colorTextWhite)
            }
        } else {
            ComposableSingletons.title()
        }
        return
    }
    val pagerState = rememberPagerState(initialPage = list.startIndex.coerceIn(0, entries.lastIndex)) { entries.size }
    LaunchedEffect(pagerState, entries) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            entries.getOrNull(page)?.let { viewModel.selectItem(it.key) }
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize().background(HomeColors.colorBlack),
        key = { entries[it].key },
    ) { page ->
        PreviewPage(entries[page])
    }
}

@Composable
private fun PreviewPage(entry: ImageVideoPreviewEntry) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AsyncImage(
            model = entry.item.prelink,
            contentDescription = entry.item.fileName,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize(),
        )
        if (entry.item.isVideo) {
            ComposableSingletons.text()
        }
    }
}
