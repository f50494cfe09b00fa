package newhome

import cn.evterel.app.foundation.network.ApiResult
import newhome.CloudFileMetasResponse as ParsedResponse

/**
 * The cloud disk's filemetas lookup of one file (with its play and download links), as the audio
 * preview's repository calls it.
 */
interface FileMetaProvider2 {
    suspend fun fileMetas(fsid: String, source: String?): ApiResult<ParsedResponse>
}
