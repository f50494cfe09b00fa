package cn.evterel.app.feature.common.share.ui

import androidx.compose.runtime.MutableState
import cn.evterel.app.feature.common.share.ShareCoordinator
import cn.evterel.app.feature.common.share.platform.SaveImageResult
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import newhome.FileContent
import newhome.FileSharePanelTexts
import newhome.PlatformAlbumSaver

/**
 * 保存图片或视频到相册，并把结果回传给面板。
 * 文件路径为空时直接按失败处理。
 */
internal suspend fun saveCellFile(
    content: FileContent,
    deliverResult: (FileSharePanelResult) -> Unit,
    cell: FileSharePanelCell
) {
    // A blank path counts as missing, so the album APIs are never called with an empty path and
    // the result is FAILED.
    val path = content.filePath.let { if (it.isBlank()) null else it }
    val result = if (path == null) {
        SaveImageResult.FAILED
    } else if (cell == FileSharePanelCell.SAVE_VIDEO) {
        // A null result from either album call becomes FAILED, so a Saved result is always
        // delivered.
        PlatformAlbumSaver.saveVideoFile(path, content.fileName) ?: SaveImageResult.FAILED
    } else {
        PlatformAlbumSaver.saveImageFile(path, content.fileName) ?: SaveImageResult.FAILED
    }
    deliverResult(FileSharePanelResult.Saved(saveResultFeedback(result)))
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
    stableShareEventForwarder: (ShareEvent<*>) -> Unit,
    deliverResult: (FileSharePanelResult) -> Unit,
    sharedFilePath: MutableState<String?>
) {
    // A path already stored in sharedFilePath wins over content.filePath, even if the content has
    // changed since.
    val path = sharedFilePath.value
        ?: content.filePath.let { if (it.isBlank()) null else it }
        ?: run {
            // With no usable path, only a toast is shown and no result is delivered.
            toast.show(texts.fileMissingTip)
            return
        }
    sharedFilePath.value = path
    val shareContent = ShareContent.File(path, content.fileName, mimeType)
    val availability = coordinator.availability(channel)
    // An unavailable channel only gets a toast, and share is not attempted.
    if (!availability.isAvailable) {
        toast.show(cell.unavailableTip(availability.reason, texts))
    } else if (!coordinator.share(channel, shareContent, stableShareEventForwarder)) {
        // Only a false return from share produces a result here. Success delivers nothing.
        deliverResult(FileSharePanelResult.ShareFailed)
    }
}
