/*
 * Registers a navigation destination that reads its route arguments and shows a conversation video
 * preview, with loading, player and error states and a share and save panel. The view model's load
 * runs when the screen opens, and its uiState picks what is drawn. Its uiEvents go to
 * ShareEventCollector, which writes the toast, file path and file name states that this screen
 * also reads. The share request is rebuilt from that path and name, and each panel result is
 * turned back into toast text by renderShareResult.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.common.player.VideoPlayerScreen
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.common.share.ui.FileSaveResult
import cn.evterel.app.feature.common.share.ui.FileSharePanel
import cn.evterel.app.feature.common.share.ui.PanelAction
import cn.evterel.app.feature.common.share.ui.rememberFileSharePanelState
import cn.evterel.app.foundation.uibase.mars.MarsToast

import java.util.Locale

import newhome.ConversationVideoPreviewFeature.INSTANCE as ConversationVideoPreviewFeature
import newhome.DownloadLoadingRoot
import newhome.DownloadManager
import newhome.LocalMarsColors
import newhome.LocalMarsPalette
import newhome.MarsLoadingIndicator
import newhome.MarsText
import cn.evterel.app.feature.common.share.platform.ShareContent.File as ShareFileRequest
import newhome.NavRoutes
import newhome.isSaveFormatRestricted
import newhome.navArgumentsOf
import newhome.routePatternOf

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The route pattern and the argument list both come from ConversationVideoPreviewFeature, so
 * readArgs decodes the same arguments that the pattern declares.
 */
fun NavGraphBuilder.conversationVideoPreviewScreen() {
    composable(
        route = routePatternOf(ConversationVideoPreviewFeature),
        arguments = navArgumentsOf(ConversationVideoPreviewFeature),
    ) { backStackEntry ->
        val arguments = NavRoutes.readArgs(backStackEntry, ConversationVideoPreviewFeature)
        // The shareEnabled argument becomes supportSave, which only decides whether the player is
        // given a share callback.
        ConversationVideoPreviewScreen(
            fsid = arguments.fsid,
            filename = arguments.filename,
            supportSave = arguments.shareEnabled,
            source = arguments.source,
            streaming = arguments.streaming,
        )
    }
}

@Composable
private fun ConversationVideoPreviewScreen(
    fsid:String, filename:String, supportSave:Boolean,
    source:String, streaming:Boolean
) {
    // Both the view model and the download manager come from Koin, and the download manager is
    // handed to downloadForShare when the user shares.
    val viewModel: VideoPreviewViewModel = koinViewModel()
    val downloadManager: DownloadManager = koinInject()
    val playState by viewModel.uiState.collectAsStateWithLifecycle()
    // A null value means no toast is shown.
    val toastMessage = remember { mutableStateOf<String?>(null) }
    // The file path stays null until a DownloadReady event arrives.
    val shareFilePath = remember { mutableStateOf<String?>(null) }
    // The name starts as the route filename and is replaced by the name carried in DownloadReady.
    val shareFileName = remember { mutableStateOf(filename) }
    val sharePanelState = rememberFileSharePanelState()
    // The request is keyed on both path and name, so it is rebuilt whenever the collector writes
    // either one.
    val shareRequest = remember(
        shareFilePath.value, shareFileName.value,
    ) {
        // A null path becomes an empty string, and the MIME type is null for any extension that
        // getMimeType does not list.
        ShareFileRequest(
            shareFilePath.value.orEmpty(),
            shareFileName.value,
            getMimeType(shareFileName.value),
        )
    }

    // 进入页面即加载播放链接
    LaunchedEffect(fsid, filename, source, streaming) {
        // A blank source is passed as null, and the effect restarts whenever any of the four keys
        // changes.
        viewModel.load(
            fsid,
            filename,
            source.takeIf { it.isNotBlank() },
            streaming,
        )
    }

    // 收集UI事件
    LaunchedEffect(viewModel) {
        // Collection is keyed on the view model, so it runs once per instance and stops when the
        // screen leaves composition.
        viewModel.uiEvents.collect(
            ShareEventCollector(sharePanelState, toastMessage, shareFilePath, shareFileName)
        )
    }

    // Ignore state that belongs to another file
    val playbackState = playState.takeIf { it.fsid == fsid.trim() }

    DownloadLoadingRoot {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalMarsColors.current.backgroundColor),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null state shares the loading branch, so a state for another file shows the
            // spinner rather than that file's player.
            when (playbackState) {
                is PreviewState.LoadingState, null -> VideoPreviewLoading()
                is PreviewState.ReadyState ->
                    VideoPlayerScreen(
                        source = playbackState.source,
                        onShare = if (supportSave) {
                            ({ viewModel.downloadForShare(downloadManager) })
                        } else {
                            // Without save support, the player gets no share callback.
                            null
                        },
                    )
                is PreviewState.ErrorState -> VideoPreviewError()
            }

            // The message is cleared on dismiss, so the next event that sets text shows a new
            // toast.
            MarsToast(
                text = toastMessage.value,
                onDismiss = { toastMessage.value = null },
                bottomOffset = 0.dp,
                alignment = Alignment.Center,
            )

            // showSave tests the current share file name, which is the downloaded file's name once
            // DownloadReady has arrived. Dismissing the panel leaves the path and name in place.
            FileSharePanel(
                state = sharePanelState,
                content = shareRequest,
                showSave = shareFileName.value.isSupportedVideoFormat(),
                onDismissed = { },
                onResult = { action -> renderShareResult(toastMessage, action) },
            )
        }
    }
}

/**
 * Every action maps to a message or to null. ShareOutcome.UNKNOWN gives null, which clears any
 * toast that is showing instead of adding one.
 */
private fun renderShareResult(toastMessage:MutableState<String?>, action:PanelAction) {
    val message = when (action) {
        PanelAction.Rejected -> "已有分享请求尚未结束，请稍后重试"
        is PanelAction.Save -> when (action.result) {
            FileSaveResult.SAVED -> "保存成功"
            FileSaveResult.PERMISSION_DENIED -> "保存失败：无相册权限"
            FileSaveResult.FAILED -> "保存失败"
        }
        is PanelAction.Share -> when (action.event.outcome) {
            ShareOutcome.SUCCESS -> "分享成功"
            ShareOutcome.CANCELLED -> "已取消分享"
            ShareOutcome.FAILED -> "分享失败"
            ShareOutcome.UNKNOWN -> null
        }
    }
    toastMessage.value = message
}

@Composable
private fun VideoPreviewError() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = "获取播放链接失败",
            color = LocalMarsColors.current.textColor,
        )
    }
}

@Composable
private fun VideoPreviewLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        MarsLoadingIndicator(
            size = 24.dp,
            color = LocalMarsPalette.current.loadingColor,
        )
    }
}

/**
 * The extension is taken after the last dot and lowercased, so "clip.MOV" gives "mov" and passes.
 * When isSaveFormatRestricted is true, "clip.avi" and a name with no dot (extension "") both
 * return false. Otherwise every name passes.
 */
private fun String.isSupportedVideoFormat():Boolean {
    if (isSaveFormatRestricted()) {
        val extension = substringAfterLast('.', "").lowercase(Locale.ROOT)
        if (extension !in setOf("mp4", "m4v", "mov")) {
            return false
        }
    }
    return true
}

/**
 * The extension is matched in lowercase, so "a.MP4" gives "video/mp4". A name with no dot yields
 * "" and therefore null.
 */
private fun getMimeType(fileName:String):String? =
    when (fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)) {
        "avi" -> "video/x-msvideo"
        "flv" -> "video/x-flv"
        "m4v" -> "video/x-m4v"
        "mkv" -> "video/x-matroska"
        "mp4" -> "video/mp4"
        "mov" -> "video/quicktime"
        "wmv" -> "video/x-ms-wmv"
        "webm" -> "video/webm"
        else -> null
    }
