package newhome

import cn.evterel.app.foundation.network.ApiResult

/** Queries the file metadata (with links) of the given fs_ids in one request. */
interface FileMetaLister {
    suspend fun fileMetas(transIds: List<Long>): ApiResult<MediaFileMetasResponse>
}
