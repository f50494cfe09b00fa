/*
 * Adds a navigation destination that reads its route arguments and shows an audio preview for one
 * file. The screen asks AudioPreviewViewModel to load the file, then draws one of three views from
 * its state: the player, an error or a spinner. A separate collector takes one-off events from the
 * view model and turns them into a toast or an open share panel. Sharing runs as a loop: the
 * player's share action asks the view model to download the file, and the ShareReady event fills
 * in the share request and opens the panel.
 */
package cn.evterel.app.feature.preview.audio.conversationaudiopreview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.common.player.AudioPlayerScreen
import cn.evterel.app.feature.common.share.ui.FileSharePanel
import cn.evterel.app.feature.common.share.ui.rememberFileSharePanelState
import cn.evterel.app.foundation.uibase.mars.MarsToast

import newhome.ConversationAudioPreviewFeature as AudioPreviewRouteHolder
import newhome.CheckboxThemeLocal
import newhome.DownloadLoadingRoot
import newhome.DownloadManager
import newhome.LocalStateProvider
import newhome.MarsLoadingIndicator
import newhome.MarsText
import newhome.NavRoutes
import cn.evterel.app.feature.common.share.platform.ShareContent
import newhome.ShareFileTypes
import newhome.navArguments
import newhome.navRoute
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import cn.evterel.app.feature.preview.audio.conversationaudiopreview.ui.PreviewEvent as MinInputHeight

/**
 * The same AudioPreviewRouteHolder supplies the route pattern, the argument list and the argument
 * reader, so all three stay in step.
 */
fun NavGraphBuilder.addAudioPreviewRoute() {
    composable(
        route = navRoute(AudioPreviewRouteHolder),
        arguments = navArguments(AudioPreviewRouteHolder),
        content = {
            val args = NavRoutes.readArgs(it, AudioPreviewRouteHolder)
            ConversationAudioPreviewScreen(
                fsid = args.fsid,
                filename = args.filename,
                canShare = args.shareEnabled,
                source = args.source,
            )
        },
    )
}

@Composable
private fun ConversationAudioPreviewScreen(
    fsid: String,
    filename: String,
    canShare: Boolean,
    source: String,
) {
    // koinViewModel resolves against the current LocalViewModelStoreOwner, which inside a
    // composable destination is its back stack entry.
    val viewModel: AudioPreviewViewModel = koinViewModel()
    val downloadManager = koinInject<DownloadManager>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Null means no toast is shown; MarsToast's onDismiss puts it back to null so the same message
    // can appear again.
    var toastMessage by remember { mutableStateOf<String?>(null) }
    var sharePath by remember { mutableStateOf<String?>(null) }
    // Starts as the navigation filename and is replaced by the name carried in each ShareReady
    // event.
    var shareFileName by remember { mutableStateOf(filename) }
    val sharePanelState = rememberFileSharePanelState()
    // Keyed on both values so the request is rebuilt whenever a download delivers a new path or
    // name; orEmpty keeps the path non-null before any download.
    val shareRequest =
        remember(shareFileName, sharePath) {
            ShareContent.File(sharePath.orEmpty(), shareFileName, ShareFileTypes.resolve(shareFileName))
        }
    // Reloads when any of the three arguments changes, and passes a blank source as null.
    LaunchedEffect(fsid, filename, source) {
        viewModel.load(
            fsid = fsid,
            title = filename,
            source = source.takeUnless { it.isBlank() },
        )
    }
    // Keyed on the view model, so one collector runs for as long as this screen stays in
    // composition.
    LaunchedEffect(viewModel) {
        viewModel.uiEvents.collect { event ->
            when (event) {
                // Shows the same text as AudioPreviewError, but as a toast over whatever view is
                // current.
                MinInputHeight.Reset -> {
                    toastMessage = "获取播放链接失败"
                }

                is MinInputHeight.ShareReady -> {
                    // Both fields are set before show() so the panel opens with a request rebuilt
                    // for the downloaded file.
                    sharePath = event.localPath
                    shareFileName = event.fileName
                    sharePanelState.show()
                }

                is MinInputHeight.ShareFailed -> {
                    toastMessage = "音频下载失败，请重试"
                }
            }
        }
    }
    // Ignore a state that still belongs to a previously requested file.
    val currentState =
        uiState.takeIf { it.fsid == fsid.trim() }
    DownloadLoadingRoot {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(CheckboxThemeLocal.current.backgroundColor),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null state, which includes state for a different fsid, is drawn as loading, so
            // stale content never flashes.
            when (currentState) {
                is AudioPreviewState.Ready -> {
                    AudioPlayerScreen(
                        source = currentState.source,
                        onShare =
                            if (canShare) {
                                {
                                    // The result comes back through uiEvents as ShareReady or
                                    // ShareFailed, not as a return value.
                                    viewModel.downloadForShare(
                                        downloadService = downloadManager,
                                    )
                                }
                            } else {
                                // When sharing is disabled the player gets no share callback.
                                null
                            },
                    )
                }

                is AudioPreviewState.Error -> {
                    AudioPreviewError()
                }

                null, is AudioPreviewState.Loading -> {
                    AudioPreviewLoading()
                }
            }
            // Declared after the content inside the Box, so it is drawn on top of it.
            MarsToast(
                text = toastMessage,
                onDismiss = { toastMessage = null },
                bottomOffset = 0.dp,
                alignment = Alignment.Center,
            )
            // Visibility is driven only by sharePanelState, so the dismiss and result callbacks do
            // nothing here.
            FileSharePanel(
                state = sharePanelState,
                content = shareRequest,
                onDismissed = {},
                onResult = {},
            )
        }
    }
}

/**
 * Centers a 24 dp indicator that takes its color from LocalStateProvider.
 */
@Composable
private fun AudioPreviewLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        MarsLoadingIndicator(
            size = 24.dp,
            color = LocalStateProvider.current.indicator,
        )
    }
}

/**
 * Draws a fixed centered message and offers no retry.
 */
@Composable
private fun AudioPreviewError() {
    val mars = CheckboxThemeLocal.current
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = "获取播放链接失败",
            color = mars.textColor,
        )
    }
}
