package newhome

import cn.evterel.app.foundation.network.ApiResult

/** The cloud disk's download-link request (DefaultDownloadDlinkApi posts it): the files' dlinks. */
interface DownloadDlinkApi {
    suspend fun fetchDlink(request: DownloadRequest): ApiResult<DownloadEnvelope>
}
