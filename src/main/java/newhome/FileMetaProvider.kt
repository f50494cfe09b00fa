package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

interface FileMetaProvider {
    /**
     * The filemetas reply of one file, whose first info carries its preview and download links.
     */
    suspend fun fileMetas(fsid: String, source: String?): Flow<ApiResult<LibraryFileMetasResponse>>
}
