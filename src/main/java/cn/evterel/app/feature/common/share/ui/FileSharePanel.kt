/*
 * Shows a bottom sheet that shares one file to app channels or saves it to the album, and turns
 * each outcome into a PanelAction for the caller. A cell tap goes through a shared busy flag, then
 * to a deferred-file handler, a save, or a share, depending on whether a pending file was given
 * and whether the cell has a channel. Saves go through saveCellFile and saveResultFeedback, and
 * shares of FileContent go through shareCellFile. Share events come back through one forwarder,
 * which reports every completed share and closes the panel on success. Closing goes through a
 * single settle object, so later close requests are ignored once the panel is settled.
 */
package cn.evterel.app.feature.common.share.ui

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import cn.evterel.app.feature.common.share.ShareLifecycle
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.common.share.platform.ShareStage
import kotlinx.coroutines.launch
import newhome.LocalThemeColors
import newhome.MarsBottomSheet
import newhome.PendingShareFile
import newhome.ShareTarget
import newhome.ShareToastHost
import newhome.VisibilityState
import newhome.rememberShareToastState
import org.koin.compose.koinInject
import cn.evterel.app.feature.common.share.ShareCoordinator
import cn.evterel.app.feature.common.share.platform.SaveImageResult
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import newhome.FileContent
import newhome.FileSharePanelTexts
import newhome.PlatformAlbumSaver
import newhome.SharePlatformEvent

/**
 * 保存图片或视频到相册，并把结果回传给面板。
 * 文件路径为空时直接按失败处理。
 */
internal suspend fun saveCellFile(
    content: FileContent,
    deliverResult: (PanelAction) -> Unit,
    cell: FileSharePanelCell
) {
    // A blank path counts as missing, so the save fails without calling the album saver.
    val path = content.filePath.let { if (it.isBlank()) null else it }
    // No path gives FAILED, the SAVE_VIDEO cell uses the video saver, and any other cell uses the
    // image saver; a null from either saver is treated as FAILED.
    val result = if (path == null) {
        SaveImageResult.FAILED
    } else if (cell == FileSharePanelCell.SAVE_VIDEO) {
        PlatformAlbumSaver.saveVideoFile(path, content.fileName) ?: SaveImageResult.FAILED
    } else {
        PlatformAlbumSaver.saveImageFile(path, content.fileName) ?: SaveImageResult.FAILED
    }
    // The result always passes through saveResultFeedback, so NO_SPACE reaches the panel as
    // FAILED.
    deliverResult(PanelAction.Save(saveResultFeedback(result)))
}

/**
 * 通过 [ShareCoordinator] 把文件分享到指定渠道。
 * 第一次取到的文件路径会记在 [sharedFilePath] 里，之后的分享直接复用。
 */
internal suspend fun shareCellFile(
    content: FileContent,
    mimeType: String,
    coordinator: ShareCoordinator,
    channel: ShareChannel,
    toast: ShareToastState,
    cell: FileSharePanelCell,
    texts: FileSharePanelTexts,
    stableShareEventForwarder: (SharePlatformEvent) -> Unit,
    deliverResult: (PanelAction) -> Unit,
    sharedFilePath: MutableState<String?>
) {
    // Lookup order is the path remembered from an earlier share, then the content's non-blank
    // path; with neither, only the missing-file tip is shown and nothing is shared or delivered.
    val path = sharedFilePath.value
        ?: content.filePath.let { if (it.isBlank()) null else it }
        ?: run {
            toast.show(texts.fileMissingTip)
            return
        }
    // The panel keys this state on content, so a new content starts again from its own path.
    sharedFilePath.value = path
    val shareContent = ShareContent.File(path, content.fileName, mimeType)
    // Availability is checked first; an unavailable channel shows the cell's tip for the reason
    // and delivers no result.
    val availability = coordinator.availability(channel)
    if (!availability.isAvailable) {
        toast.show(cell.unavailableTip(availability.reason, texts))
    } else if (!coordinator.share(channel, shareContent, stableShareEventForwarder)) {
        deliverResult(PanelAction.Rejected)
    }
}

/** The album save's result as the panel reports it; a full disk is a failed save. */
internal fun saveResultFeedback(result: SaveImageResult): FileSaveResult = when (result) {
    SaveImageResult.SAVED -> FileSaveResult.SAVED
    SaveImageResult.PERMISSION_DENIED -> FileSaveResult.PERMISSION_DENIED
    SaveImageResult.NO_SPACE, SaveImageResult.FAILED -> FileSaveResult.FAILED
}

@Composable
fun rememberFileSharePanelState(visible: Boolean = false): VisibilityState = rememberSharePanelState(visible)

/**
 * 文件分享面板：把一个文件分享到应用渠道，或保存到相册。
 *
 * @param state Panel visibility; the panel settles closed once (swipe, scrim, close, a finished action).
 * @param content The file to share ([ShareContent.File]); a video file gets the video save cell.
 * @param onDismissed Called once the panel has been settled as closed.
 * @param onResult Save results, share completions and rejected share requests.
 * @param deferredFile When given, the file is prepared only once a cell is tapped ([preparingMessage] shows
 *                     meanwhile), and a save cell hands it to [PendingShareFile.onReady] instead of saving it here.
 * @param showSave False leaves the save cell out.
 */
@Composable
fun FileSharePanel(
    state: VisibilityState,
    content: ShareContent,
    onDismissed: () -> Unit,
    onResult: (PanelAction) -> Unit = {},
    deferredFile: PendingShareFile? = null,
    preparingMessage: String? = null,
    showSave: Boolean = true,
) {
    val scope = rememberCoroutineScope()
    val coordinator = koinInject<ShareCoordinator>()
    // Pause and resume are reported to ShareLifecycle while this composable is in the composition,
    // whether or not the sheet is visible.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { ShareLifecycle.onAppBackground() }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { ShareLifecycle.onAppForeground() }
    val toast = rememberShareToastState()
    val texts = DefaultFileSharePanelTexts
    // Set by the deferred-file handler; the effect below reacts when it turns true.
    val preparing = remember { mutableStateOf(false) }
    // Guards against a second tap while an action is still running.
    val busy = remember { mutableStateOf(false) }
    val sharedFilePath = remember(content) { mutableStateOf<String?>(null) }
    // Keyed on the flag, so the preparing message is shown each time preparing turns true; a null
    // message shows nothing.
    LaunchedEffect(preparing.value) {
        if (preparing.value) preparingMessage?.let(toast::show)
    }

    // The sheet and its callbacks exist only while visible; the toast host sits outside this block
    // so a toast outlives the closing sheet.
    if (state.isVisible) {
        SharePanelGestureLock()
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The one place the panel settles closed: the first call hides it and reports it.
        val settle = rememberPanelCloseSettle(state, onDismissed)
        // Once the panel is settled, further close-then-action requests are dropped, so an action
        // cannot run after the panel has closed.
        val closeThen: (suspend () -> Unit) -> Unit = { action ->
            if (!settle.closed) scope.launch { fileSharePanelCloseThenAction(settle, action, sheetState) }
        }
        // Each result is handed to onResult from a coroutine in the panel's scope.
        val deliver: (PanelAction) -> Unit = { result -> scope.launch { fileSharePanelDeliverResultAction(onResult, result) } }
        // A finished share is reported; a successful one closes the panel.
        val forwarder: (SharePlatformEvent) -> Unit = { event ->
            if (event.stage == ShareStage.COMPLETED) {
                deliver(PanelAction.Share(event))
                // Every completed event is delivered, but only SUCCESS or UNKNOWN closes the
                // panel; other outcomes leave it open for another try.
                if (event.outcome == ShareOutcome.SUCCESS || event.outcome == ShareOutcome.UNKNOWN) {
                    closeThen { fileSharePanelEmptyAction() }
                }
            }
        }
        val file = content as? FileContent
        // A FileContent whose mime type starts with "video/", such as "video/mp4", gets the video
        // save cell; non-file content never does.
        val cells = fileSharePanelCells(isVideo = file?.mimeType?.startsWith("video/") == true)
            .filter { showSave || it.channel != null }
        val onCellClick: (ShareTarget) -> Unit = { target ->
            val cell = target as FileSharePanelCell
            if (!busy.value) {
                busy.value = true
                scope.launch {
                    val channel = cell.channel
                    when {
                        // A pending file takes precedence over the cell's own save or share path.
                        deferredFile != null -> fileSharePanelCellClickAction(
                            cell, coordinator, toast, texts, deferredFile, closeThen, preparing, forwarder, deliver, busy,
                        )
                        // A save closes the panel first and then saves; content that is not a
                        // FileContent is reported as a failed save.
                        channel == null -> closeThen {
                            try {
                                if (file != null) saveCellFile(file, deliver, cell) else deliver(PanelAction.Save(FileSaveResult.FAILED))
                            } finally {
                                busy.value = false
                            }
                        }
                        else -> try {
                            if (file != null) {
                                shareCellFile(file, file.mimeType, coordinator, channel, toast, cell, texts, forwarder, deliver, sharedFilePath)
                            } else if (!coordinator.share(channel, content, forwarder)) {
                                deliver(PanelAction.Rejected)
                            }
                        } finally {
                            busy.value = false
                        }
                    }
                }
            }
        }
        // A swipe or scrim tap requests dismissal, which goes through the same settle as every
        // other close.
        MarsBottomSheet(
            onDismissRequest = { settle() },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            shape = RectangleShape,
            containerColor = Color.Transparent,
            scrimColor = shadowColor,
            windowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // The sheet gets no window insets, so this box pads for the navigation bar while its
            // background still fills the area behind it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(sheetShape)
                    .background(LocalThemeColors.current.background)
                    .windowInsetsPadding(WindowInsets.navigationBars),
            ) {
                // The close control closes through closeThen with no follow-up action, so it is
                // also ignored after settling.
                SharePanelContent(cells, onCellClick, { closeThen { fileSharePanelNoopDeliverAction() } }, rowVerticalSpacing)
            }
        }
    }
    // Rendered whether or not the sheet is visible, so toasts from a finished action still appear.
    ShareToastHost(toast)
}
