package newhome

import cn.evterel.app.feature.common.download.cache.DownloadCacheRecord
import cn.evterel.app.feature.common.download.cache.DownloadCacheRegistrationResult

/**
 * The download cache's records (DefaultDownloadCacheStore): a file already downloaded for the same
 * account, md5 and size is reused; files being downloaded are registered and either marked
 * downloaded or removed.
 */
interface DownloadCacheStore {
    fun buildRegistration(request: P2pDownloadRequest): DownloadCacheRegistration

    suspend fun findDownloadedHit(request: P2pDownloadRequest, registration: DownloadCacheRegistration): DownloadCacheRecord?

    suspend fun registerDownloading(registration: DownloadCacheRegistration, request: P2pDownloadRequest): DownloadCacheRegistrationResult?

    suspend fun markDownloaded(registration: DownloadCacheRegistration, actualLocalPath: String)

    suspend fun removeTask(registration: DownloadCacheRegistration)

    suspend fun snapshot(): List<DownloadCacheRecord>

    suspend fun retainFile(fsId: String): ResultTransformer

    suspend fun releaseDownloadedHit(fsId: String, registration: DownloadCacheRegistration)
}
