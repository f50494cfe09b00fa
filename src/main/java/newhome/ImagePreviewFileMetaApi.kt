package newhome

import cn.evterel.app.foundation.network.ApiResult

/** Asks the cloud disk for one image's file metas (with its preview and download links). */
interface ImagePreviewFileMetaApi {
    suspend fun fileMetas(fileKey: String, source: String?): ApiResult<CloudFileMetasResponse>
}
