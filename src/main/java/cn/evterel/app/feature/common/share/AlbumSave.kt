package cn.evterel.app.feature.common.share

import cn.evterel.app.feature.common.share.platform.SaveImageResult
import cn.evterel.app.nativeshare.NativeShareBridge as NativeShareHelper
import newhome.PlatformAlbumSaver

/**
 * 保存图片到相册；需要相册写权限。
 */
suspend fun saveImageToAlbum(bytes: ByteArray): AlbumSaveResult2 {
    // Empty input fails before any permission check.
    if (bytes.isEmpty()) return AlbumSaveResult2.FAILED
    when (NativeShareHelper.share()) {
        AlbumWriteAccess.GRANTED -> Unit
        // DENIED and BLOCKED stay distinct so callers can react differently to each.
        AlbumWriteAccess.DENIED -> return AlbumSaveResult2.PERMISSION_DENIED
        AlbumWriteAccess.BLOCKED -> return AlbumSaveResult2.PERMISSION_BLOCKED
    }
    return when (PlatformAlbumSaver.saveImageBytes(bytes)) {
        SaveImageResult.SAVED -> AlbumSaveResult2.SAVED
        SaveImageResult.PERMISSION_DENIED -> AlbumSaveResult2.PERMISSION_DENIED
        // NO_SPACE has no result of its own and is reported as FAILED.
        SaveImageResult.NO_SPACE,
        SaveImageResult.FAILED -> AlbumSaveResult2.FAILED
    }
}
