package newhome

import cn.evterel.app.feature.common.chatmedia.MediaType
import cn.evterel.app.feature.common.chatmedia.SaveResult

/** Hands a local media file to the system album. */
interface MediaUploader {
    suspend fun uploadMedia(path: String, name: String, type: MediaType): SaveResult
}
