package cn.evterel.app.feature.common.share

import newhome.PlatformAlbumSaver
import newhome.toAlbumSaveResult

/**
 * Both methods pass the platform result through toAlbumSaveResult, so callers get AlbumSaveResult2
 * like saveImageToAlbum.
 */
object AlbumSaver {
    suspend fun saveImageFile(localPath: String, fileNameWithoutExtension: String): AlbumSaveResult2 =
        PlatformAlbumSaver.saveImageFile(localPath, fileNameWithoutExtension).toAlbumSaveResult()

    suspend fun saveVideoFile(localPath: String, fileNameWithoutExtension: String): AlbumSaveResult2 =
        PlatformAlbumSaver.saveVideoFile(localPath, fileNameWithoutExtension).toAlbumSaveResult()
}
