package newhome

/**
 * The P2P SDK runtime as the download feature drives it (AndroidP2pSdkRuntime implements it): the
 * lifecycle calls return the SDK's code, 0 for success; [start] downloads one request, reporting
 * each progress report to onEvent, and returns where the file landed; [cancel] stops the download
 * under that transId. (Decompiled as listProjects / createProject / upload / getProjectDetail /
 * uploadFile / refresh, in this order.)
 */
interface CloudApi {
    suspend fun clearSession(): Int

    suspend fun updateSession(session: P2pSdkSession): Int

    suspend fun initialize(configuration: P2pSdkConfiguration): Int

    suspend fun cancel(transId: String)

    suspend fun start(request: P2pDownloadRequest, onEvent: (DownloadProgress) -> Unit): P2pDownloadResult

    suspend fun shutdown(): Int
}
