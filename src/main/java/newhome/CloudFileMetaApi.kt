package newhome

import cn.evterel.app.foundation.network.ApiResult

/** The cloud disk's filemetas request: the metas (with download links) of the files [fsIds] names. */
interface CloudFileMetaApi {
    suspend fun fileMetas(fsIds: String): ApiResult<CloudFileMetasResponse>
}

/** CloudFileMetaRepository's name for [CloudFileMetaApi]. */
typealias FileMetaApi = CloudFileMetaApi
