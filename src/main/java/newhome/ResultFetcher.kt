package newhome

/**
 * The download engine a [cn.evterel.app.feature.common.download.pipeline.DownloadTaskRunner] drives:
 * [fetchByRequest] downloads one request, reporting progress, and returns where the file landed;
 * [fetchByKey] tells the engine that the download under that transId was cancelled.
 */
interface ResultFetcher {
    suspend fun fetchByKey(key: String)

    suspend fun fetchByRequest(request: P2pDownloadRequest, onProgress: (DownloadProgress) -> Unit): P2pDownloadResult
}
