package newhome

import cn.evterel.app.foundation.network.ApiResult

/** Asks the server to transcode a cloud video and answers with the m3u8 playlist it returns. */
interface StreamingApi {
    suspend fun streaming(fsId: String, source: String?): ApiResult<StreamingResult>
}
