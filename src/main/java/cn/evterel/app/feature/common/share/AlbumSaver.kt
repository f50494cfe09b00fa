package cn.evterel.app.feature.common.share

import newhome.PlatformAlbumSaver
import newhome.SaveImageResultMapperKt

/**
 * Both methods pass the platform result through toAlbumSaveResult, so callers get AlbumSaveResult
 * with its NO_SPACE.
 */
object AlbumSaver {
    suspend fun saveImageFile(localPath: String, fileNameWithoutExtension: String): AlbumSaveResult =
        SaveImageResultMapperKt.toAlbumSaveResult(PlatformAlbumSaver.saveImageFile(localPath, fileNameWithoutExtension))

    suspend fun saveVideoFile(localPath: String, fileNameWithoutExtension: String): AlbumSaveResult =
        SaveImageResultMapperKt.toAlbumSaveResult(PlatformAlbumSaver.saveVideoFile(localPath, fileNameWithoutExtension))
}
