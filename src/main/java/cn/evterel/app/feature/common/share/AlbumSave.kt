/*
 * Saves encoded image bytes to the album. Empty input fails at once, then album write access is
 * checked, and only then are the bytes passed to PlatformAlbumSaver, whose result is mapped to
 * SaveImageToAlbumResult.
 */
package cn.evterel.app.feature.common.share

import cn.evterel.app.feature.common.share.platform.SaveImageResult
import cn.evterel.app.nativeshare.NativeShareBridge as NativeShareHelper
import newhome.PlatformAlbumSaver

/**
 * 保存图片到相册；需要相册写权限。
 */
suspend fun saveImageToAlbum(bytes: ByteArray): SaveImageToAlbumResult {
    if (bytes.isEmpty()) return SaveImageToAlbumResult.FAILED
    // DENIED and BLOCKED return early, so the saver runs only after GRANTED.
    when (NativeShareHelper.share()) {
        AlbumWriteAccess.GRANTED -> Unit
        AlbumWriteAccess.DENIED -> return SaveImageToAlbumResult.PERMISSION_DENIED
        AlbumWriteAccess.BLOCKED -> return SaveImageToAlbumResult.PERMISSION_BLOCKED
    }
    return when (PlatformAlbumSaver.saveImageBytes(bytes)) {
        SaveImageResult.SAVED -> SaveImageToAlbumResult.SAVED
        SaveImageResult.PERMISSION_DENIED -> SaveImageToAlbumResult.PERMISSION_DENIED
        // There is no NO_SPACE result here, so a full disk is reported as plain FAILED.
        SaveImageResult.NO_SPACE,
        SaveImageResult.FAILED -> SaveImageToAlbumResult.FAILED
    }
}
