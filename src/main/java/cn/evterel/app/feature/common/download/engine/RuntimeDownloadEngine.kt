package cn.evterel.app.feature.common.download.engine

import newhome.CloudApi
import newhome.DownloadProgress
import newhome.P2pDownloadResult
import newhome.P2pDownloadRequest
import newhome.ResultFetcher

/**
 * The download engine over the P2P SDK [runtime]: a request is downloaded by the runtime, each of
 * its progress reports handed on; a cancelled transId is cancelled in the runtime.
 */
class RuntimeDownloadEngine(private val runtime: CloudApi) : ResultFetcher {
    override suspend fun fetchByKey(key: String) = runtime.cancel(key)

    override suspend fun fetchByRequest(request: P2pDownloadRequest, onProgress: (DownloadProgress) -> Unit): P2pDownloadResult =
        runtime.start(request, onProgress)
}
