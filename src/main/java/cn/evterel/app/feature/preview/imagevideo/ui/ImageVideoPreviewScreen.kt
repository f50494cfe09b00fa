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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import cn.evterel.app.feature.common.player.MediaSource
import cn.evterel.app.feature.common.player.VideoSource
import cn.evterel.app.feature.common.player.VideoPlayerPoolKt
import kotlinx.coroutines.launch
import newhome.PlayerHttpConfig
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import coil3.compose.AsyncImage
import cn.evterel.app.feature.preview.imagevideo.composer.ImageVideoPreviewComposer
import newhome.HomeColors
import newhome.ImageVideoPreviewBottomBar
import newhome.ImageVideoPreviewTopBar
import newhome.VideoControlsState
import newhome.LocalAppNavigator
import newhome.ImageVideoPreviewEntry
import newhome.ImageVideoPreviewItem
import kotlin.jvm.internal.Ref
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
 * The preview's pages: one per entry of the session's media, opened at the tapped one (images on
 * [ImageVideoImagePage]). Paging selects the entry in [viewModel] (which pages in more media near
 * the ends and resolves videos).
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
    val videoUrls by viewModel.videoUrls.collectAsState()
    val recoveries by viewModel.videoRecoveries.collectAsState()
    val scope = rememberCoroutineScope()
    var isMuted by remember { mutableStateOf(false) }
    // A tap on a page hides the bars (immersive) or shows them again; each entry into immersive is reported.
    var immersive by remember { mutableStateOf(false) }
    val barsVisibility = animateBarsVisibility(immersive)
    val onImmersiveEnter = rememberUpdatedState<() -> Unit>(viewModel::reportImmersiveEnter)
    LaunchedEffect(Unit) {
        ImmersiveFilterFlow(snapshotFlow { immersive }).collect(ImmersiveToggleCollector(onImmersiveEnter))
    }
    val pool = VideoPlayerPoolKt.rememberVideoPlayerPool(3, currentComposer, 0, 0)
    val settled = entries.getOrNull(pagerState.settledPage)
    // The settled video page plays: its link is the item's dlink or the one the view model resolves.
    val activeSlot = settled?.takeIf { it.item.isVideo }?.let { entry ->
        entry.item.dlink.ifBlank { videoUrls[entry.key].orEmpty() }.takeIf { it.isNotBlank() }?.let { url ->
            VideoSource(entry.key, MediaSource.RemoteSource(entry.item.filename, url, entry.item.fsid, entry.item.prelink, PlayerHttpConfig(null, null, false, 7, null), null, null, entry.item.fsid))
        }
    }
    LaunchedEffect(settled?.key) { settled?.let { viewModel.ensureVideoUrl(it.key) } }
    LaunchedEffect(pool, activeSlot) {
        pool.syncWindow(activeSlot?.key, listOfNotNull(activeSlot))
        activeSlot?.let { pool.assign(it, isMuted) }
    }
    LaunchedEffect(pagerState, entries) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            entries.getOrNull(page)?.let { viewModel.selectItem(it.key) }
        }
    }
    // A move to another file (not the same file at a shifted index after paging in) is reported as a media switch.
    val onMediaSwitch = rememberUpdatedState<(ImageVideoPreviewItem) -> Unit>(viewModel::reportMediaSwitch)
    val selectedKey = remember { Ref.ObjectRef<String?>() }
    val selectedIndex = remember { Ref.IntRef() }
    LaunchedEffect(pagerState, entries) {
        snapshotFlow { pagerState.currentPage to entries.getOrNull(pagerState.currentPage) }
            .collect(SelectionChangeCollector(selectedKey, selectedIndex, onMediaSwitch))
    }
    val share by viewModel.shareState.collectAsState()
    val saving by viewModel.savingFsids.collectAsState()
    val navigator = LocalAppNavigator.current
    Box(Modifier.fillMaxSize()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().background(HomeColors.colorBlack),
            key = { entries[it].key },
        ) { page ->
            val entry = entries[page]
            val isCurrentPage = page == pagerState.currentPage
            if (entry.item.isVideo) {
                ImageVideoVideoPage(
                    entry = entry,
                    controller = pool.getActivePlayer(entry.key),
                    recovery = recoveries[entry.key],
                    isMuted = isMuted,
                    isCurrentPage = isCurrentPage,
                    pageIndex = page,
                    onTap = { immersive = !immersive },
                    onZoom = {},
                    onZoomRestored = {},
                    onPlaybackFailed = { scope.launch { viewModel.recoverVideoAfterPlaybackFailed(entry.key) } },
                    onRetry = { scope.launch { viewModel.retryVideo(entry.key) } },
                )
            } else {
                // Zoom, retry and the load state are the image page's own; the settled current page is the active one.
                ImageVideoImagePage(
                    entry = entry,
                    isCurrentPage = isCurrentPage,
                    isActive = isCurrentPage && !pagerState.isScrollInProgress,
                    pageIndex = page,
                    onTap = { immersive = !immersive },
                    onZoom = {},
                    onZoomRestored = {},
                )
            }
        }
        // The bar acts on the current page's file: download saves it to the album, share opens the panel.
        val current = entries.getOrNull(pagerState.currentPage)
        ImmersiveHideable(visible = immersive, visibility = { barsVisibility.value }) {
            ImageVideoPreviewTopBar(
                title = current?.item?.filename.orEmpty(),
                showActions = current != null,
                enabled = !pagerState.isScrollInProgress,
                showSpinner = current != null && current.item.fsid in saving,
                onClose = { navigator.back() },
                onDownload = { current?.let { viewModel.prepareFile(it.key, ImageVideoFileAction.Download) } },
                onShare = { current?.let { viewModel.prepareFile(it.key, ImageVideoFileAction.Share) } },
            )
        }
        // The bottom bar: the thumbnails of all entries (a tap or a drag of the strip moves the pager;
        // near the ends the view model pages in more until the strip is filled), the current video's
        // controls (or, for an image, the composer slot) and the AI notice.
        val loading by viewModel.loadingState.collectAsState()
        val player = current?.takeIf { it.item.isVideo }?.let { pool.getActivePlayer(it.key) }
        ImageVideoPreviewBottomBar(
            entries = entries,
            pagerState = pagerState,
            loadingState = loading,
            visible = immersive,
            barsVisibility = { barsVisibility.value },
            controlsState = current?.takeIf { it.item.isVideo }?.let {
                VideoControlsState(player, isMuted, { isMuted = !isMuted }, player?.let { p -> { p.play() } }, it.item.durationSeconds * 1000)
            },
            onStripFillCountMeasure = viewModel::fillStripIfNeeded,
            // An image's composer sends with the current file; once sent, the home page takes the send.
            composer = { barModifier ->
                ImageVideoPreviewComposer(
                    sessionId, { entries.getOrNull(pagerState.currentPage)?.item }, true, pagerState.currentPage,
                    { navigator.back() }, { }, { true }, barModifier,
                )
            },
            modifier = Modifier.align(Alignment.BottomCenter),
        )
        ImageVideoSharePanelHost(
            shareState = share,
            onDismissed = viewModel::dismissShare,
            onPrepare = viewModel::prepareShareContent,
            onSave = viewModel::saveSharedContent,
            onResult = viewModel::showShareResult,
        )
    }
}
