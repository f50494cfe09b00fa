package newhome

import cn.evterel.app.foundation.network.ApiResult

/** Fetches file metadata (with a fresh dlink) for a video's fs_id. */
interface FileMetadataFetcher {
    suspend fun fileMetas(safeFsId: String, dir: String?): ApiResult<VideoFileMetasResponse>
}
