/*
 * Implements MediaUploader by saving a local image or video file to the device album through
 * AlbumSaver rather than uploading it, then converting AlbumSaver's outcome into the interface's
 * SaveResult.
 */
package cn.evterel.app.feature.common.chatmedia

import cn.evterel.app.feature.common.share.AlbumSaveResult
import cn.evterel.app.feature.common.share.AlbumSaver
import newhome.MediaUploader

internal class ShareAlbumWriter : MediaUploader {
    override suspend fun uploadMedia(
        path: String,
        name: String,
        type: MediaType,
    ): SaveResult = when (type) {
        MediaType.IMAGE -> AlbumSaver.saveImageFile(path, name)
        MediaType.VIDEO -> AlbumSaver.saveVideoFile(path, name)
    }.toSaveResult()

    /**
     * Maps each value one to one; the when has no else, so a new AlbumSaveResult value stops
     * compilation until it is mapped here.
     */
    private fun AlbumSaveResult.toSaveResult(): SaveResult = when (this) {
        AlbumSaveResult.SAVED -> SaveResult.SAVED
        AlbumSaveResult.PERMISSION_DENIED -> SaveResult.PERMISSION_DENIED
        AlbumSaveResult.NO_SPACE -> SaveResult.NO_SPACE
        AlbumSaveResult.FAILED -> SaveResult.FAILED
    }
}
