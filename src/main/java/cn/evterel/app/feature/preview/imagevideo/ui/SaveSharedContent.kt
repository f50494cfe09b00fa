package cn.evterel.app.feature.preview.imagevideo.ui

import cn.evterel.app.feature.common.share.AlbumSaveResult
import cn.evterel.app.feature.common.share.AlbumSaver
import co.touchlab.kermit.Severity
import newhome.AppGraph
import newhome.ShareFile

/**
 * 按视频或图片把分享文件保存到相册，并按版本回传结果提示。
 *
 * Saves the shared file to the album as a video or an image and reports the result message for
 * the given share version.
 */
internal suspend fun ImageVideoPreviewViewModel.saveSharedContent(
    isVideo: Boolean,
    content: ShareFile,
    version: Long,
) {
    val result = if (isVideo) {
        AlbumSaver.saveVideoFile(content.filePath, content.fileName)
    } else {
        AlbumSaver.saveImageFile(content.filePath, content.fileName)
    }
    AppGraph.logger.i(tag = "ImageVideoPreview") { "分享面板保存到相册结束 isVideo=$isVideo result=$result" }
    // The when covers every AlbumSaveResult, so a new result value will not compile until it gets
    // a message.
    val message = when (result) {
        AlbumSaveResult.SAVED -> "保存成功"
        AlbumSaveResult.PERMISSION_DENIED -> "保存失败：无相册权限"
        AlbumSaveResult.NO_SPACE -> "内存不足，下载失败"
        AlbumSaveResult.FAILED -> "保存失败"
    }
    // Passing the version ties this message to the share that started the save.
    showShareResult(version, message)
}
