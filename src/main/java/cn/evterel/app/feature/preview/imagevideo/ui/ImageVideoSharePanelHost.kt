/*
 * Shows the share sheet for the current share state and connects it to the caller's callbacks. The
 * panel's deferred file calls onPrepare with the captured version, then passes the prepared file
 * and its isVideo flag to onSave. Panel actions become result text through toResultMessage and are
 * reported through onResult, tagged with the same version.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.common.share.ui.FileSaveResult
import cn.evterel.app.feature.common.share.ui.FileSharePanel
import cn.evterel.app.feature.common.share.ui.PanelAction
import cn.evterel.app.feature.common.share.ui.rememberFileSharePanelState
import newhome.PendingShareFile as DeferredFile
import newhome.ImageVideoShareUiState
import newhome.ShareFile

/**
 * 小图视频分享抽屉宿主。
 *
 * 以 `version` 区分分享会话；文件准备和保存交给调用方执行。
 *
 * Hosts the small image/video share sheet for one share version. File preparation and saving
 * are delegated to the caller.
 */
@Composable
fun ImageVideoSharePanelHost(
    shareState: ImageVideoShareUiState,
    onDismissed: () -> Unit,
    onPrepare: suspend (version: Long) -> ShareFile?,
    onSave: (version: Long, content: ShareFile, isVideo: Boolean) -> Unit,
    onResult: (version: Long, message: String) -> Unit,
) {
    // With no content the host returns early and composes no panel, so clearing content removes
    // the sheet.
    val content = shareState.content ?: return
    val version = shareState.version
    val sheetState = rememberFileSharePanelState(visible = true)
    // 按版本重建准备/保存回调。
    // Recreate the prepare/save callbacks per version.
    val deferred = remember(version) {
        // Because version is the only key, the onPrepare and onSave captured when a version first
        // composes stay in use until the version changes.
        DeferredFile(
            prepare = { onPrepare(version) },
            onReady = { prepared, isVideo ->
                onSave(version, prepared, isVideo)
            },
        )
    }
    // 把保存/分享结果映射成提示文案。
    // Map save/share outcomes to a result message.
    val onResultAction: (PanelAction) -> Unit = remember(version, onResult) {
        { result: PanelAction ->
            result.toResultMessage()?.let { message -> onResult(version, message) }
        }
    }
    // preparingMessage is read on each recomposition, so later changes to that text in the state
    // reach the open panel.
    FileSharePanel(
        state = sheetState,
        content = content,
        onDismissed = onDismissed,
        onResult = onResultAction,
        deferredFile = deferred,
        preparingMessage = shareState.preparingMessage,
    )
}

/**
 * Returns null only for an UNKNOWN share outcome; every other action yields a message.
 */
private fun PanelAction.toResultMessage(): String? = when (this) {
    PanelAction.Rejected -> "已有分享请求尚未结束，请稍后重试"
    is PanelAction.Save -> when (result) {
        FileSaveResult.SAVED -> "保存成功"
        FileSaveResult.PERMISSION_DENIED -> "保存失败：无相册权限"
        FileSaveResult.FAILED -> "保存失败"
    }
    is PanelAction.Share -> when (event.outcome) {
        ShareOutcome.SUCCESS -> "分享成功"
        ShareOutcome.CANCELLED -> "已取消分享"
        ShareOutcome.FAILED -> "分享失败"
        // 结果未知时不提示。
        // Unknown outcomes produce no message.
        ShareOutcome.UNKNOWN -> null
    }
}
