/*
 * Caches the upload node list and refreshes it through the injected API. Both refresh paths hold
 * one mutex, so concurrent callers trigger a single request.
 */
package cn.evterel.app.feature.common.upload

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.UploadCdnApi
import newhome.UploadCdnProvider
import org.koin.core.annotation.Single

/**
 * 上传 CDN 管理器
 *
 * 职责：
 * - 提供上传节点列表缓存
 * - 支持单飞刷新（并发刷新只会发起一次请求）
 */
@Single(binds = [UploadCdnProvider::class])
class UploadCdnManager(
    private val api: UploadCdnApi
) : UploadCdnProvider {
    /**
     * Volatile so that reads outside the mutex see the latest list.
     */
    @Volatile
    private var cachedServers: List<String>? = null

    private val refreshMutex = Mutex()

    override suspend fun getUploadCDNList(refresh: Boolean): List<String>? {
        // An empty cache counts as missing, and callers get a copy.
        cachedServers?.takeIf { it.isNotEmpty() }?.let { return it.toList() }
        if (!refresh) return null
        return refreshIfMissing()
    }

    /**
     * 刷新前置保护：
     * - 已有缓存就直接复用
     * - 并发调用只触发一次真实请求
     */
    private suspend fun refreshIfMissing(): List<String> = refreshMutex.withLock {
        val existing = cachedServers
        // Re-checked under the lock, so callers that waited reuse the first caller's result.
        if (!existing.isNullOrEmpty()) return@withLock existing.toList()

        val freshServers = api.fetchUploadCDNList().toList()
        cachedServers = freshServers
        freshServers.toList()
    }

    /**
     * Always fetches and replaces the cache, even with an empty list.
     */
    suspend fun fetchUploadCDNList(): List<String> = refreshMutex.withLock {
        val freshServers = api.fetchUploadCDNList().toList()
        cachedServers = freshServers
        freshServers.toList()
    }

    fun getUploadCDNList(): List<String>? = cachedServers?.toList()
}
